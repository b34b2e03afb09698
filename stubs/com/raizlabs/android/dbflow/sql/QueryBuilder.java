// Stand-in for DBFlow 4.x (not served here): only the column-name quoting the adapters call.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    /** "title" becomes "`title`"; a name already in backticks is returned unchanged. */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.matches("`.*`")) {
            return name;
        }
        return "`" + name.replace(".", "`.`") + "`";
    }
}
