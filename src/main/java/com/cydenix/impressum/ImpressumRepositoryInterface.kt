package com.cydenix.impressum

import kotlinx.coroutines.flow.Flow

interface ImpressumRepositoryInterface {
    /**
     * Suspend function, so Kotlin callers and the Kotlin implementation agree on the form. The
     * Flow gives the imprint address, null when there is none.
     */
    suspend fun getImpressumUrl(locale: String): Flow<String?>
}
