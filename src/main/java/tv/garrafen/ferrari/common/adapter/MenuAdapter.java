package tv.garrafen.ferrari.common.adapter;

/**
 * Menu adapter of the older drawer; NavController keeps only a field of this type.
 */
public class MenuAdapter {
}
