/*
 * Shows a team web page in the shared WebViewFragment. newInstance puts the URL into the
 * arguments, onViewCreated copies it into teamUrl, and getURL returns it.
 */
package com.cydenix.fragments

import android.os.Bundle
import android.view.View
import com.cydenix.application.CydeNixApplication
import com.cydenix.wms.mobile.clientapp.R

class TeamFragment : WebViewFragment() {
    lateinit var teamUrl: String
    override fun getTitle(): String {
        return CydeNixApplication.getContext().getString(R.string.TeamFragmentTittle)
    }

    /**
     * teamUrl is lateinit and set only in onViewCreated. Calling getURL earlier throws.
     */
    override fun getURL(): String = teamUrl

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no url was stored, toString on the null value produces the text "null" instead of
        // throwing.
        teamUrl = requireArguments().getString(KEY_URL).toString()
    }

    companion object {
        const val KEY_URL = "url"
        /**
         * A null teamUrl is stored as given.
         */
        fun newInstance(teamUrl: String?): TeamFragment {
            val fragment = TeamFragment()
            val args = Bundle()
            args.putString(KEY_URL, teamUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
