/*
 * Builds the card lists for an action screen and exposes them, with loading and error state,
 * through LiveData. A caller first stores the run title, container name and collection id with
 * setInfo, then starts one of three fetches: per content unit, per content type, or a deep-link
 * lookup keyed by the stored title. Each fetch collects a NetworkResult flow from a use case on
 * coroutineDispatcher inside viewModelScope, stamps every card with that stored context and posts
 * the result. Error states go to the error LiveData and to iNewRelic. Entitlements and the account
 * profile are fetched on their own and only their success data is published.
 */
package tv.garrafen.app.presentation.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.garrafen.app.data.local.ISystemPreferences
import tv.garrafen.app.domain.model.ActionItemContainerModel
import tv.garrafen.app.domain.model.NetworkResult
import tv.garrafen.app.domain.model.ResourceDomainModel
import tv.garrafen.app.domain.usecase.GeVodEntitlementUseCase
import tv.garrafen.app.domain.usecase.GetActionItemsUseCase
import tv.garrafen.app.domain.usecase.GetContentByTypeUseCase
import tv.garrafen.app.domain.usecase.GetEvergenAccountProfileUseCase
import tv.garrafen.app.domain.usecase.GetEvergenEntitlementsUseCase
import tv.garrafen.app.domain.usecase.GetLocalizedMessageUseCase
import tv.garrafen.app.domain.usecase.GetSavedSystemConfigurationParamUseCase
import tv.garrafen.app.domain.usecase.GetViewingLanguageUseCase
import tv.garrafen.app.network.model.ContentCount
import tv.garrafen.app.network.model.EvergenAccountProfileResponse
import tv.garrafen.app.network.model.EvergenGetEntitlementsResponse
import tv.garrafen.app.presentation.utils.new_relic.INewRelicUtil

class ActionViewModel(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val getLocalizedMessageUseCase: GetLocalizedMessageUseCase,
    val getSavedSystemConfigurationParamUseCase: GetSavedSystemConfigurationParamUseCase,
    private val getActionItemsUseCase: GetActionItemsUseCase,
    private val getContentByTypeUseCase: GetContentByTypeUseCase,
    private val iSystemPreferences: ISystemPreferences,
    private val iNewRelic: INewRelicUtil,
    val getEvergenEntitlementsUseCase: GetEvergenEntitlementsUseCase,
    private val getEvergenAccountProfileUseCase: GetEvergenAccountProfileUseCase,
    private val getViewingLanguageUseCase: GetViewingLanguageUseCase,
    val geVodEntitlementUseCase: GeVodEntitlementUseCase
    ) : ViewModel() {

  private val _title: MutableLiveData<String?> = MutableLiveData(null)
  /**
   * Plain fields, not LiveData: they are read at the moment cards are mapped, so setInfo has to
   * run before any list fetch or cards get empty strings.
   */
  private  var _containerName: String = ""
  private var _collectionId: String = ""
  private val _selectedCard: MutableLiveData<ResourceDomainModel> = MutableLiveData()
  private val _entitlementList: MutableLiveData<EvergenGetEntitlementsResponse.GetEntitlementsResponseMessage> = MutableLiveData()
  private val _cardList: MutableLiveData<List<ResourceDomainModel>?> = MutableLiveData()
  private val _containerCardList: MutableLiveData<ArrayList<ActionItemContainerModel>> = MutableLiveData()
  private val _error: MutableLiveData<String> = MutableLiveData()
  private val _isCardListSet: MutableLiveData<Boolean> = MutableLiveData()
  private val _loading: MutableLiveData<Boolean?> = MutableLiveData(false)
  private val _accountProfile: MutableLiveData<EvergenAccountProfileResponse.GetAccountProfileResponseMessage> = MutableLiveData()

  val title: LiveData<String?> = _title
  val selectedCard: LiveData<ResourceDomainModel> = _selectedCard
  val entitlementList: LiveData<EvergenGetEntitlementsResponse.GetEntitlementsResponseMessage> = _entitlementList
  val cardList: LiveData<List<ResourceDomainModel>?> = _cardList
  val containerCardList: MutableLiveData<ArrayList<ActionItemContainerModel>> = _containerCardList
  val error: LiveData<String> = _error
  val isCardListSet: LiveData<Boolean> = _isCardListSet
  val loading: LiveData<Boolean?> = _loading
  val accountProfile: LiveData<EvergenAccountProfileResponse.GetAccountProfileResponseMessage> = _accountProfile

  suspend fun getImageHostUrl() : String{
    // The image host is the saved "imageResizeURL" parameter with "/image/" appended; a stored
    // value "host" gives "host/image/".
    return "${getSavedSystemConfigurationParamUseCase.execute("imageResizeURL")}/image/"
  }

  fun setInfo(runTitle: String?, containerName: String?, collectionId: String?) {
    // Uses setValue, so this must be called on the main thread; each null argument becomes an
    // empty string.
    _title.value = runTitle ?: ""
    _containerName = containerName ?: ""
    _collectionId = collectionId ?: ""
  }

  /**
   * postValue can be called from any thread, but several posts before the main thread runs deliver
   * only the last one.
   */
  fun onItemClick(resourceDomainModel: ResourceDomainModel) = _selectedCard.postValue(resourceDomainModel)

  suspend fun getViewingLanguage() : String{
    val isoResponse = getViewingLanguageUseCase.execute()
    return  isoResponse
  }

  fun getEntitlements(){
    viewModelScope.launch(coroutineDispatcher){
      // Collects until the flow completes; only Success reaches observers, and loading and error
      // states are dropped without changing loading or error.
      getEvergenEntitlementsUseCase.execute().collect { state ->
        when(state){
          is NetworkResult.Success -> {
            _entitlementList.postValue(state.data)
          }
          is NetworkResult.Error -> {

          }
          is NetworkResult.ErrorAPI -> {

          }
          is NetworkResult.LoadingState -> {

          }
        }
      }
    }
  }

  fun getaccountprofile(){
    viewModelScope.launch(coroutineDispatcher){
      getEvergenAccountProfileUseCase.execute(true).
      collect{ state ->
        when(state){
          is NetworkResult.Success -> {
            _accountProfile.postValue(state.data)
          }
          is NetworkResult.Error -> {
            // Unlike getEntitlements, a failed profile load is both shown through error and
            // reported to iNewRelic.
            _error.postValue(state.exception)
            iNewRelic.error(state.exception)
          }
          is NetworkResult.ErrorAPI -> {
          }
          is NetworkResult.LoadingState -> {
          }
        }
      }
    }
  }

  fun setRequestInfoList(cardList: ArrayList<ContentCount>?) {
    viewModelScope.launch(coroutineDispatcher) {
      // A null or empty input posts nothing, not even isCardListSet, so observers waiting on that
      // flag get no signal.
      if (cardList != null && cardList.isNotEmpty()) {
      val listResp = ArrayList<ResourceDomainModel>()

        // Entries are processed one after another: each collect suspends until its flow completes,
        // so listResp keeps the order of cardList; entries with a null cu are skipped.
        cardList.forEach { card ->
          card.cu?.let { contentUnitCode ->
              getActionItemsUseCase.execute(contentUnitCode).collect { result ->
                when (result) {
                  is NetworkResult.Success -> {
                    _loading.postValue(false)
                    val updated = result.data.map {
                      it.imageAspectRatio = card.imageAspectRation
                      it.cardType = "carousel"
                      // The title is read at mapping time, so it is null here if setInfo was never
                      // called.
                      it.collectionName = title.value
                      it.collectionID = _collectionId
                      it.containerName = _containerName
                      // An item's own type wins; the entry's type only fills a null.
                      it.type = it.type ?: card.type
                      it
                    }
                    listResp.addAll(updated)
                  }
                  is NetworkResult.ErrorAPI -> {
                    _loading.postValue(false)
                  }
                  is NetworkResult.Error -> {
                    _loading.postValue(false)
                    _error.postValue(result.exception)
                    iNewRelic.error(result.exception)
                  }
                  is NetworkResult.LoadingState -> {
                    _loading.postValue(true)
                  }
                }
              }
            }
          }

        // Posted once all entries are done, even if every request failed, in which case observers
        // get an empty list and isCardListSet still turns true.
        _cardList.postValue(listResp)
          _isCardListSet.postValue(true)
      }
    }
  }

  fun setRequestInfoContainerList(cardTypeId: String?) {
    viewModelScope.launch(coroutineDispatcher) {
      val tempContainer = ArrayList<ActionItemContainerModel>()
      // A null or empty type id skips the request, but isCardListSet is still posted below with no
      // list.
      if (cardTypeId != null && cardTypeId.isNotEmpty()) {
        getContentByTypeUseCase.execute(cardTypeId).collect { state ->
          when (state) {
            is NetworkResult.Success -> {
              _loading.postValue(false)
              state.data.forEach { container ->
                val tempCard = ArrayList<ResourceDomainModel>()
                container.resources?.forEach { resource ->
                  val card = resource as ResourceDomainModel
                  // Known ratios get a "0-" prefix, so "1x1" becomes "0-1x1"; any other value,
                  // such as "4x3", is copied unchanged.
                  card.imageAspectRatio = when (card.aspectRatio) {
                    "16x9" -> {
                      "0-16x9"
                    }
                    "1x1" -> {
                      "0-1x1"
                    }
                    "2x3" -> {
                      "0-2x3"
                    }
                    else -> {
                      card.aspectRatio
                    }
                  }
                  card.cardType = "carousel"
                  card.collectionName = title.value
                  card.collectionID = _collectionId
                  card.containerName = _containerName
                  tempCard.add(card)
                }
                // Containers whose resources are null or empty are dropped, so they never count
                // toward the choice below.
                if (tempCard.size > 0) {
                  tempContainer.add(
                    ActionItemContainerModel(
                      id = container.id,
                      name = container.name,
                      tempCard
                    )
                  )
                }
              }
            }
            is NetworkResult.ErrorAPI -> {
              _loading.postValue(false)
            }
            is NetworkResult.Error -> {
              _loading.postValue(false)
              _error.postValue(state.exception)
              iNewRelic.error(state.exception)
            }
            is NetworkResult.LoadingState -> {
              _loading.postValue(true)
            }
          }
        }
      }
      // Two or more non-empty containers publish the grouped list; exactly one is flattened into
      // cardList; none publishes neither list. For example, three non-empty containers go to
      // containerCardList, and one container with five cards gives cardList five cards.
      if (tempContainer.size > 1) {
        _containerCardList.postValue(tempContainer)
      } else if (tempContainer.size == 1) {
        val cardList = tempContainer[0].resources ?: ArrayList()
        _cardList.postValue(cardList)
      }
      _isCardListSet.postValue(true)
    }
  }

  fun getDeepLinkData(isDeeplink: Boolean?){
    viewModelScope.launch {
      withContext(coroutineDispatcher) {
        // Only a true flag does anything; null or false leaves every LiveData untouched.
        if (isDeeplink==true){
          // The stored title serves as the content-type id for the lookup, so setInfo must have
          // been given that id as runTitle.
          title.value?.let {
            getContentByTypeUseCase.execute(it).collect { state ->
              when (state) {
                is NetworkResult.Success -> {
                  _loading.postValue(false)
                  // Only the first returned container is used, and its cards all get a fixed
                  // "0-16x9" ratio whatever their own aspectRatio; collection and container fields
                  // are not stamped here.
                  val card = state.data.firstOrNull()?.resources
                  val resp = if (card != null) {
                    card.map {
                      (it as ResourceDomainModel).apply {
                        imageAspectRatio = "0-16x9"
                        cardType = "carousel"
                      }
                    }
                  } else {
                    null
                  }
                  // Posts null when no container or no resources came back, which is why cardList
                  // is nullable.
                  _cardList.postValue(resp)
                  // The id held in the title is replaced by the first container's display name, if
                  // one is present.
                  state.data.firstOrNull()?.name?.let {
                    _title.postValue(it)
                  }
                }
                is NetworkResult.ErrorAPI -> {
                  _loading.postValue(false)
                }
                is NetworkResult.Error -> {
                  _loading.postValue(false)
                  _error.postValue(state.exception)
                  iNewRelic.error(state.exception)
                }
                is NetworkResult.LoadingState -> {
                  _loading.postValue(true)
                }
              }
            }
          }
        }

      }
    }
  }

}
