// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject (the withdrawn 1.0.0-alpha
// artifact is not served here). The annotation is inert: AppComponent builds the view models itself.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
