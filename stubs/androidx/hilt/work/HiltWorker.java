// Stand-in for androidx.hilt.work.HiltWorker (AndroidX Hilt Work, not served by the registry here):
// marks a worker whose assisted factory the checked-in Hilt output registers.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
