/*
 * Supplies the price NumberFormat through AppModule.priceFormat and rejects a null result with a
 * NullPointerException.
 */
package tv.garrafen.ferrari;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

public final class AppModule_PriceFormatFactory implements Factory<NumberFormat> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final AppModule_PriceFormatFactory INSTANCE = new AppModule_PriceFormatFactory();

  @Override
  public NumberFormat get() {
    // Each get() returns a newly configured NumberFormat.
    return Preconditions.checkNotNull(
        AppModule.priceFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumberFormat> create() {
    return INSTANCE;
  }

  public static NumberFormat proxyPriceFormat() {
    return AppModule.priceFormat();
  }
}
