// Stand-in name for a nullable marker: it marks, and does nothing else.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface I {
}
