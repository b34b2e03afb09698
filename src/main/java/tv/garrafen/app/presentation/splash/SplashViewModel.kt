/*
 * Runs the splash screen's startup sequence and reports the outcome through two LiveData streams:
 * configData carries true or false, and error carries a message or null. loadConfigData fetches
 * configuration first. Once that succeeds, it starts a token refresh and a localization update
 * side by side. The refresh, whatever its result, leads into OAuth and then geolocation, each step
 * collecting the next inside its own flow collector. Only geolocation success posts true, so
 * configData turns true only after configuration, OAuth and geolocation all succeed;
 * isNetworkAvailable must be set before loadConfigData is called.
 */
package tv.garrafen.app.presentation.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import tv.garrafen.app.domain.model.NetworkResult
import tv.garrafen.app.domain.usecase.GetConfigurationUseCase
import tv.garrafen.app.domain.usecase.GetLocationUseCase
import tv.garrafen.app.domain.usecase.OauthUseCase
import tv.garrafen.app.domain.usecase.RefreshEvergenTokenUseCase
import tv.garrafen.app.domain.usecase.UpdateLocalizedMessageUseCase
import tv.garrafen.app.domain.usecase.isLanguageConfigurationSetUseCase
import tv.garrafen.app.presentation.utils.new_relic.INewRelicUtil

class SplashViewModel(
    private val getConfigurationUseCase: GetConfigurationUseCase,
    private val oauthUseCase: OauthUseCase,
    private val getLocationUseCase: GetLocationUseCase,
    private val isLanguageConfigurationSetUseCase: isLanguageConfigurationSetUseCase,
    private val updateLocalizedMessageUseCase: UpdateLocalizedMessageUseCase,
    private val iNewRelic: INewRelicUtil,
    private val refreshEvergenTokenUseCase: RefreshEvergenTokenUseCase
) : ViewModel() {

    /**
     * Read when the coroutine started by loadConfigData begins. While it is false, that call posts
     * false and a generic message without making any request, and changing it later does not
     * affect a run already under way.
     */
    var isNetworkAvailable = false

    /**
     * Null means there is nothing to report. Failures post either the result's exception value or
     * a fixed generic message, and resetError sets it back to null.
     */
    private val _error = MutableLiveData<String?>(null)
    val error: LiveData<String?> get() = _error

    /**
     * Has no initial value, so observers receive nothing until a step posts. True comes only from
     * geolocation success; false comes from configuration, OAuth or geolocation failures and from
     * the no-network path.
     */
    private val _configData = MutableLiveData<Boolean>()
    val configData: LiveData<Boolean> get() = _configData

    fun loadConfigData() {
        viewModelScope.launch {
            if (isNetworkAvailable) {
                FirebaseCrashlytics.getInstance().log("SplashViewModel.loadConfigData: start")
                // The start and load times bracket the configuration request. The load time is set
                // again on every emission, LoadingState included.
                iNewRelic.setAppConfigStartTime(System.currentTimeMillis())
                getConfigurationUseCase.execute().collect {
                    iNewRelic.setAppConfigLoadTime(System.currentTimeMillis())
                    when (it) {
                        is NetworkResult.Success -> {
                            FirebaseCrashlytics.getInstance().log("SplashViewModel.config: success")
                            // Token refresh and localization update run concurrently
                            async { refreshToken() }
                            // Both async blocks are children of this launch, so its coroutine
                            // stays active until both finish. An exception thrown in either one
                            // cancels the other, and neither result is awaited.
                            async { updateLocalizationMessage() }
                        }
                        is NetworkResult.Error -> {
                            FirebaseCrashlytics.getInstance().log("SplashViewModel.config: error \${it.exception}")
                            // Example: with the network up, the configuration request returns
                            // Error, so configData gets false, error gets the result's exception,
                            // and the same value goes to iNewRelic.
                            _configData.postValue(false)
                            _error.postValue(it.exception)
                            iNewRelic.error(it.exception)
                        }
                        is NetworkResult.ErrorAPI -> {
                            // Both configData and error are posted here, so observers waiting on
                            // startup get an outcome for this case.
                            FirebaseCrashlytics.getInstance().log("SplashViewModel.config: apiError \${it.message}")
                            _configData.postValue(false)
                            _error.postValue("Something went wrong")
                        }
                        is NetworkResult.LoadingState -> {
                        }
                    }
                }
            } else {
                // No request is made here; this posts the same false value and generic message as
                // the ErrorAPI branch above.
                FirebaseCrashlytics.getInstance().log("SplashViewModel.loadConfigData: no network")
                _configData.postValue(false)
                _error.postValue("Something went wrong")
            }
        }
    }

    /**
     * Calls makeOauth for Success, Error and ErrorAPI alike, so a failed token refresh does not
     * stop the chain; only LoadingState is skipped. Because makeOauth runs inside the collector,
     * this collection suspends until OAuth and geolocation finish. A flow that emitted two results
     * would run OAuth twice.
     */
    private suspend fun refreshToken() {
        FirebaseCrashlytics.getInstance().log("SplashViewModel.refreshToken: start")
        refreshEvergenTokenUseCase.execute()
            .collect {
                when (it) {
                    is NetworkResult.Success -> {
                        FirebaseCrashlytics.getInstance().log("SplashViewModel.refreshToken: success")
                        makeOauth()
                    }
                    is NetworkResult.Error -> {
                        FirebaseCrashlytics.getInstance().log("SplashViewModel.refreshToken: error \${refreshResponse.exception}")
                        makeOauth()
                    }
                    is NetworkResult.ErrorAPI -> {
                        FirebaseCrashlytics.getInstance().log("SplashViewModel.refreshToken: apiError \${refreshResponse.message}")
                        makeOauth()
                    }
                    is NetworkResult.LoadingState -> {
                    }
                }
            }
    }


    /**
     * Success moves on to getGeoLocation. Error ends the chain with configData false and the
     * exception in error. ErrorAPI only logs, so neither LiveData gets a value from that branch.
     */
    private suspend fun makeOauth() {
        FirebaseCrashlytics.getInstance().log("SplashViewModel.oauth: start")
        oauthUseCase.execute().collect {
            when (it) {
                is NetworkResult.Success -> {
                    FirebaseCrashlytics.getInstance().log("SplashViewModel.oauth: success")
                    getGeoLocation()
                }
                is NetworkResult.Error -> {
                    FirebaseCrashlytics.getInstance().log("SplashViewModel.oauth: error \${result.exception}")
                    _configData.postValue(false)
                    _error.postValue(it.exception)
                    iNewRelic.error(it.exception)
                }
                is NetworkResult.ErrorAPI -> {
                    FirebaseCrashlytics.getInstance().log("SplashViewModel.oauth: apiError \${result.message}")
                }
                is NetworkResult.LoadingState -> {
                }
            }
        }
    }

    /**
     * Last step of the chain and the only place configData becomes true. Example: configuration
     * Success, refresh Error, OAuth Success and geolocation Success give configData true with
     * error unchanged. ErrorAPI only logs and posts nothing.
     */
    private suspend fun getGeoLocation() {
        FirebaseCrashlytics.getInstance().log("SplashViewModel.geo: start")
        getLocationUseCase.execute().collect {
            when (it) {
                is NetworkResult.Success -> {
                    FirebaseCrashlytics.getInstance().log("SplashViewModel.geo: success")
                    _configData.postValue(true)
                }
                is NetworkResult.ErrorAPI -> {
                    FirebaseCrashlytics.getInstance().log("SplashViewModel.geo: apiError \${result.message}")
                }
                is NetworkResult.Error -> {
                    FirebaseCrashlytics.getInstance().log("SplashViewModel.geo: error \${result.exception}")
                    _configData.postValue(false)
                    _error.postValue(it.exception)
                    iNewRelic.error(it.exception)
                }
                is NetworkResult.LoadingState -> {
                }
            }
        }
    }

    /**
     * Runs beside refreshToken and never touches configData or error, so its outcome does not
     * decide whether startup is reported as done. Its Error result is sent only to iNewRelic.
     */
    private suspend fun updateLocalizationMessage() {
        FirebaseCrashlytics.getInstance().log("SplashViewModel.localization: start")
        updateLocalizedMessageUseCase.execute().collect {
            when (it) {
                is NetworkResult.Success -> {
                    FirebaseCrashlytics.getInstance()
                        .log("SplashViewModel.localization: success")
                }
                is NetworkResult.Error -> {
                    FirebaseCrashlytics.getInstance()
                        .log("SplashViewModel.localization: error \${result.exception}")
                    iNewRelic.error(it.exception)
                }
                is NetworkResult.ErrorAPI -> {
                    FirebaseCrashlytics.getInstance()
                        .log("SplashViewModel.localization: apiError \${result.message}")
                }
                is NetworkResult.LoadingState -> {
                }
            }
        }
    }

    /**
     * Passes straight through to the use case, independent of the loadConfigData chain, and must
     * be called from a coroutine.
     */
    suspend fun isLanguageSet() = isLanguageConfigurationSetUseCase.execute()

    /**
     * Uses postValue, so it can be called off the main thread. The null reaches observers
     * asynchronously, and another post made before delivery would replace it.
     */
    fun resetError() {
        _error.postValue(null)
    }
}
