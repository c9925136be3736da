package com.cydenix.payment;

import com.cydenix.fragments.BasicFragment;

/**
 * Base of the payment screens that are not pages of the offer pager; the host activity takes the
 * toolbar title from getTitle.
 */
public abstract class BaseFragment extends BasicFragment {
}
