/*
 * Injects an AccountController's presenter provider and number format from providers given at
 * construction. The presenter provider is stored as is, while the NumberFormat is resolved once
 * via get() at injection time. The static inject methods set a single field each, without the null
 * check.
 */
package tv.garrafen.ferrari.screens.account;

import dagger.MembersInjector;

import java.text.NumberFormat;

import javax.inject.Provider;

public final class AccountController_MembersInjector implements MembersInjector<AccountController> {
  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<NumberFormat> numberFormatProvider;

  public AccountController_MembersInjector(Provider<AccountPresenter> presenterProvider,
      Provider<NumberFormat> numberFormatProvider) {
    this.presenterProvider = presenterProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  public static MembersInjector<AccountController> create(
      Provider<AccountPresenter> presenterProvider, Provider<NumberFormat> numberFormatProvider) {
    return new AccountController_MembersInjector(presenterProvider, numberFormatProvider);
  }

  @Override
  public void injectMembers(AccountController instance) {
    // A null target throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
    instance.numberFormat = numberFormatProvider.get();
  }

  public static void injectPresenterProvider(AccountController instance,
      Provider<AccountPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectNumberFormat(AccountController instance,
      Provider<NumberFormat> numberFormatProvider) {
    // Each call draws a value from the provider anew; whether that value is shared depends on the
    // provider's binding.
    instance.numberFormat = numberFormatProvider.get();
  }
}
