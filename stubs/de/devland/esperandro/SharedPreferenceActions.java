// Stand-in for Esperandro (not served here): the base of preference interfaces. The generated
// $$Impl classes carry the actions themselves; nothing calls them through this type.
package de.devland.esperandro;

public interface SharedPreferenceActions {
}
