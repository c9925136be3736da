package com.cydenix.model;

/**
 * Holds only the id string of a service book response.
 */
public class ServiceBookResponse {
    public String id;
}
