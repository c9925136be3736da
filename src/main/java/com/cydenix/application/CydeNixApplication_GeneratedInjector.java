/*
 * Entry point through which the singleton component injects the application's @Inject fields;
 * Hilt_CydeNixApplication casts its component to this interface and calls its one method once.
 */
package com.cydenix.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CydeNixApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface CydeNixApplication_GeneratedInjector {
  void injectCydeNixApplication(CydeNixApplication cydeNixApplication);
}
