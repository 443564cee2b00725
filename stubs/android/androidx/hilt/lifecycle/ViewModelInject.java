/*
 * Stand-in for androidx.hilt.lifecycle.ViewModelInject of the withdrawn
 * androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha artifact, which no registry here serves
 * (only 1.3.0, without this annotation, is). Three view models mark their constructor with it; it
 * only marks, the view models are built by app.di.AppComponent.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
