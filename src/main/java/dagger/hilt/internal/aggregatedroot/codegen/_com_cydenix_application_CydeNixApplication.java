/*
 * Records, through annotation data alone, that CydeNixApplication is a Hilt root marked with
 * HiltAndroidApp, so Hilt's aggregation step can find it on the classpath.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * The root and the originating root are the same class here, so the package and simple-name fields
 * repeat the same values.
 */
@AggregatedRoot(root = "com.cydenix.application.CydeNixApplication", originatingRoot = "com.cydenix.application.CydeNixApplication", originatingRootPackage = "com.cydenix.application", originatingRootSimpleNames = "CydeNixApplication", rootPackage = "com.cydenix.application", rootSimpleNames = "CydeNixApplication", rootAnnotation = HiltAndroidApp.class)
public class _com_cydenix_application_CydeNixApplication {
}
