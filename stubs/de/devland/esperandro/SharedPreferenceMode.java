// Stand-in for Esperandro (not served here): the preference file mode (PRIVATE = Context.MODE_PRIVATE).
package de.devland.esperandro;

public enum SharedPreferenceMode {
    PRIVATE
}
