// Stand-in for Esperandro (not served here): names the preference file of an interface.
package de.devland.esperandro.annotations;

import de.devland.esperandro.SharedPreferenceMode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface SharedPreferences {
    String name();

    SharedPreferenceMode mode();
}
