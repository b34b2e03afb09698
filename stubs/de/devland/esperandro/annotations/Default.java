// Stand-in for Esperandro (not served here): the value a getter gives for an unset key.
package de.devland.esperandro.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface Default {
    boolean ofBoolean() default false;

    String ofString() default "";
}
