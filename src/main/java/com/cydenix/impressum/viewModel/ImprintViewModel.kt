/*
 * Exposes the imprint link as LiveData. getImprintLink collects the repository flow for the
 * current locale in viewModelScope and writes each emitted value, possibly null, to url.
 */
package com.cydenix.impressum.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cydenix.common.LocaleApplication
import com.cydenix.impressum.ImpressumRepositoryInterface

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class ImprintViewModel @Inject constructor(private val impressumRepository: ImpressumRepositoryInterface,
                                           private val locale: LocaleApplication) :
    ViewModel() {

    /**
     * The backing field stays private so only this view model writes it, while observers get the
     * read-only url.
     */
    private val _url = MutableLiveData<String?>()
    val url: LiveData<String?>
        get() = _url

    fun getImprintLink() {
        viewModelScope.launch {
            impressumRepository.getImpressumUrl(locale.locale)
                .catch {
                    // Errors are only logged, which leaves url at its previous value.
                    Timber.e("Error retrieving imprint url")
                }
                .collect {
                    // Setting value directly is allowed because viewModelScope collects on the
                    // main thread.
                    _url.value = it
                }
        }
    }
}
