/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package tv.garrafen.ferrari.data.model;

public class VodPlaybackModel {
}
