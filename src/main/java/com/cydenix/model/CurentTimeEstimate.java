package com.cydenix.model;

/**
 * Told whether a dealer is open now, closed, opens soon or closes soon.
 */
public interface CurentTimeEstimate {
    void opened();

    void closed();

    void openingSoon();

    void closingSoon();
}
