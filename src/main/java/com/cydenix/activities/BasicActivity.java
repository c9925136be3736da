/*
 * Base screen for the app's activities: it inflates the shared base layout, restores a pending
 * push message, observes connection state and the unread count through BasicViewModel, and closes
 * itself when the device locale changes. Subclasses must supply the fragment container id, and
 * every fragment helper builds its transaction through getFragmentTransaction. That method
 * registers the activity as a back stack listener, so each back stack change refreshes the toolbar
 * title, the up arrow and the options menu. The toolbar and no-internet view fields stay null
 * until initToolbar runs, and the methods that use them do nothing while they are null.
 */
package com.cydenix.activities;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cydenix.wms.mobile.clientapp.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.snackbar.Snackbar;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.logic.NotificationService;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.util.IntentUtils;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import timber.log.Timber;

public abstract class BasicActivity extends AppCompatActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * Assigned in onCreate and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    public BasicViewModel basicViewModel;

    /**
     * Notification this screen was opened for. It survives recreation through onSaveInstanceState,
     * is cleared by consumePushMessage, and while it is set, fragment transactions skip the
     * slide-in enter animation.
     */
    public PushMessage pushMessage;
    public static final String DIALOG = "dialog";

    public Toolbar toolbar;
    public View toolbarHolder;
    public View toolbarShadow;

    /**
     * This activity's last-known connection state; null until its first one arrives.
     */
    public Boolean isConnectedToInternet;
    /**
     * Banner shown while offline; it is only found in initToolbar, so onNetworkStatusChanged
     * ignores connectivity until then.
     */
    public FrameLayout layoutNoInternet;
    public ConstraintLayout layoutContractActivation;

    /**
     * Closes the activity on ACTION_LOCALE_CHANGED and ignores any other or missing action; it is
     * registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver languageChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(null == intent || null == intent.getAction())
                return;

            if(intent.getAction().compareTo(Intent.ACTION_LOCALE_CHANGED) == 0)
                onLanguageChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_layout);

        // Parsed before the log line so that the log shows the restored message.
        parsePushMessage(savedInstanceState);

        Timber.d("%s %s, PushMessage: %s", Util.descName(), this.getClass().getName(),pushMessage);

        basicViewModel = ViewModelProviders.of(this).get(BasicViewModel.class);
        // Setup ConnectionState Observer
        basicViewModel.connectionLiveData.observe(this, status -> {
            // Duplicate emissions are dropped; the first state always reaches this activity.
            if (Boolean.valueOf(status.getConnected()).equals(isConnectedToInternet))
                return;

            Timber.d("ConnectivityChange: from %s to %s", isConnectedToInternet, status.getConnected());
            // The assignment happens inside the call, so an override that calls isConnected()
            // already sees the new state. Example: states null, false, false, true produce two
            // calls, false and then true.
            onNetworkStatusChanged(isConnectedToInternet = status.getConnected());
        });

        //NotificationCountObserver
        basicViewModel.getUnreadCount().observe(this, unreadCount -> {
            // The count is stored under "push_message_counter" and mirrored on the launcher badge
            // each time the LiveData emits.
            SharedPrefsUtil.setInt(CydeNixApplication.getContext(), "push_message_counter", unreadCount);
            IntentUtils.setBadgeNumber(getApplicationContext(), unreadCount);
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        // Must stay paired with the unregisterReceiver call in onDestroy; otherwise the receiver
        // outlives the activity.
        registerReceiver(languageChangeReceiver, filter);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, so the title reflects whatever toolbar and fragment
        // were set up there.
        updateToolbar();
    }

    /**
     * Id of the view that hosts fragments; getCurrentFragment and all the add and replace helpers
     * depend on it.
     */
    public abstract int getFragmentContainerId();

    /**
     * Copies the request code into the intent so that the started activity can read it back
     * through getRequestCode.
     */
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        intent.putExtra("request_code", requestCode);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Returns 0 when the activity was started without a request code.
     */
    public int getRequestCode(){
        return getIntent().getIntExtra("request_code",0);
    }

    /**
     * Saved state wins. After recreation the launch extras are ignored even when the saved value
     * is null, so a message that was already consumed is not picked up again from the original
     * intent.
     */
    public final void parsePushMessage(final Bundle savedInstanceState){
        if(null != savedInstanceState)
            pushMessage = (PushMessage) savedInstanceState.getSerializable("push_message");

        final Bundle extras = getIntent().getExtras();

        if(null == savedInstanceState && null != extras)
            pushMessage = (PushMessage) extras.getSerializable("push_message");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("push_message", pushMessage);
    }

    public boolean hasPushMessage(){
        return null != pushMessage;
    }

    /**
     * Reports the notification as seen and then clears it; a second call sends nothing because the
     * field is already null.
     */
    public void consumePushMessage(){
        if(null != pushMessage)
            new NotificationService().sendSeenStatus(pushMessage.getNotificationId(), null);

        pushMessage = null;
    }

    public PushMessage getPushMessage(){
        return pushMessage;
    }

    /**
     * Shows the title without a logo, and shows the back arrow only when this activity is not the
     * task root, meaning another activity in the task lies beneath it.
     */
    public void initToolbar(){
        initToolbar(false, true, !isTaskRoot());
    }

    @Override
    public void onResume(){
        super.onResume();
        // Sent on every resume and paired with APP_IN_BACKGROUND in onStop; the toolbar is also
        // reset to the theme's primary colour here on each resume.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("APP_IN_FOREGROUND"));

        setTransparentToolbar(false);
    }

    public void onPause(){
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("APP_IN_BACKGROUND"));
    }

    /**
     * The title comes only from a BasicFragment in the container. The up arrow appears only when
     * the back stack is non-empty: with one entry it shows, with zero it hides. Without a fragment
     * in the container the action bar is left untouched.
     */
    public void updateToolbar() {
        boolean hasFragments = getCurrentFragment() != null;

        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BasicFragment) {
            String fragmentTitle = ((BasicFragment) currentFragment).getTitle();
            setToolbarTitle(fragmentTitle);
        }

        if (getSupportActionBar() != null && hasFragments) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isMoreItemsOnBackStack());
        }
    }

    public boolean isMoreItemsOnBackStack(){
        return getSupportFragmentManager().getBackStackEntryCount() > 0;
    }

    public void showLogo() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setLogo(com.cydenix.wms.mobile.clientapp.R.drawable.ic_toolbar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button, so it pops the fragment back stack
        // before leaving the activity.
        if(item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }

    /**
     * Does nothing before initToolbar has found the toolbar. True applies the translucent
     * drawable; false applies the theme's colorPrimary.
     */
    public void setTransparentToolbar(boolean setTransparentBg){

        if(toolbar == null) return;
        if(setTransparentBg)
            toolbar.setBackground(getResources().getDrawable(com.cydenix.wms.mobile.clientapp.R.drawable.bg_toolbar_transculent));
        else {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getTheme();
            theme.resolveAttribute(com.airbnb.lottie.R.attr.colorPrimary, typedValue, true);
            // Falls back to black if the theme does not define colorPrimary.
            int primaryColor = MaterialColors.getColor(this, com.cydenix.wms.mobile.clientapp.R.attr.colorPrimary, Color.BLACK);
            toolbar.setBackgroundColor(primaryColor);
        }
    }

    public boolean checkCameraHardware(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * If any permission needs a rationale, a dialog is shown first and only OK requests the
     * permissions, while Cancel just closes it. Otherwise the request goes out straight away. The
     * result arrives in onRequestPermissionsResult with REQUEST_CODE.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void checkCameraPermission(final String[] CAMERA_PERMISSIONS, final int REQUEST_CODE){
        if (shouldShowRationale(CAMERA_PERMISSIONS)) {
            new AlertDialog.Builder(this)
                    .setTitle(com.cydenix.wms.mobile.clientapp.R.string.PERMISION_CAMERA_TITLE)
                    .setMessage(com.cydenix.wms.mobile.clientapp.R.string.PERMISSION_CAMERA_MESSAGE)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE);
                                    dialog.dismiss();
                                }
                            })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create().show();
        }else {
            requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final boolean shouldShowRationale(String[] CAMERA_PERMISSIONS) {
        boolean result = false;
        for (String permission : CAMERA_PERMISSIONS){
            if (shouldShowRequestPermissionRationale(permission)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Any of these views may be absent from the current layout and then stays null; the action bar
     * is configured only when a toolbar is found.
     */
    public void initToolbar(final boolean isNeededLogo, final boolean isNeededTitle, final boolean isNeededBackArrow){
        toolbar = findViewById(R.id.toolbar);
        toolbarHolder = findViewById(R.id.toolbarHolder);
        toolbarShadow = findViewById(R.id.toolbar_shadow_base_layout);
        layoutNoInternet = (FrameLayout) findViewById(R.id.flNoConn);
        layoutContractActivation = (ConstraintLayout) findViewById(R.id.activationContractHolder);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(isNeededTitle);
            if (isNeededLogo) {
                showLogo();
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(isNeededBackArrow);
        }
    }

    /**
     * Nothing is shown when viewHolder is null. The action button appears only if both its text
     * and its listener are given, and a color of 0 keeps the default text colour.
     */
    public void showSnackBar(View viewHolder, final String message, final int color, final String action, final View.OnClickListener actionListener) {

        if(viewHolder == null) return;

        Snackbar snackbar = Snackbar.make(viewHolder,
                message,
                Snackbar.LENGTH_SHORT).setActionTextColor(getResources().getColor(com.cydenix.wms.mobile.clientapp.R.color.btn_blue_color));

        if (actionListener != null && action != null) {
            snackbar.setAction(action, actionListener);
        }

        if (color != 0) {
            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(color);
        }

        snackbar.show();
    }

    public void setToolbarTitle(String toolbarTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(toolbarTitle);
        }
    }

    /**
     * Pops the top back stack entry; the pop is queued by the FragmentManager and does not happen
     * immediately.
     */
    public void finishFragment(final Fragment fragment){
        getSupportFragmentManager().popBackStack();;
    }

    public void popBackStack(){
        getSupportFragmentManager().popBackStack();;
    }

    /**
     * Neither add nor replace puts an entry on the back stack, so back does not undo them and
     * instead leaves the activity.
     */
    public void addFragment(final Fragment fragment){
        final FragmentTransaction ft = getFragmentTransaction(hasPushMessage());
        ft.add(getFragmentContainerId(), fragment);
        ft.commit();
    }

    public void replaceFragment(final Fragment fragment) {
        final FragmentTransaction ft = getFragmentTransaction(hasPushMessage());
        ft.replace(getFragmentContainerId(), fragment);
        ft.commit();
    }

    /**
     * Adds a back stack entry so that back restores the previous fragment; the resulting back
     * stack change updates the toolbar.
     */
    public void replaceFragmentAndPushInBackStack(final Fragment fragment){
        final FragmentTransaction ft = getFragmentTransaction(hasPushMessage());

        ft.replace(getFragmentContainerId(), fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Uses the platform's standard open transition instead of the custom slide animations.
     */
    public void replaceFragmentAndPushInBackStackWithTransition(final Fragment fragment){

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(this);

        fragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(getFragmentContainerId(),fragment)
                .show(fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Empty hooks that subclasses override to react to dialog buttons and dismissal, keyed by
     * dialog id.
     */
    public void doPositiveClick(int dialogID){
    }

    public void doNegativeClick(int dialogID){
    }

    public void onDismissDialog(int dialogID){
    }

    public boolean isFragmentFrameEmpty(){
        return getCurrentFragment() == null;
    }

    public Fragment getCurrentFragment(){
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    /**
     * Custom animations are given in the order enter, exit, pop-enter and pop-exit. With
     * fadingAnim true the enter animation is 0, so the new fragment appears without sliding in,
     * while the other three stay the same.
     */
    public FragmentTransaction getFragmentTransaction(final boolean fadingAnim){
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Registering here ties every transaction built by this method to onBackStackChanged, and
        // through it to invalidateToolbar.
        fragmentManager.addOnBackStackChangedListener(this);

        FragmentTransaction fragmentTransaction;

        fragmentTransaction = fragmentManager.beginTransaction();

        if(!fadingAnim) {
            fragmentTransaction.setCustomAnimations(com.cydenix.wms.mobile.clientapp.R.anim.enter_from_right, com.cydenix.wms.mobile.clientapp.R.anim.exit_to_left, com.cydenix.wms.mobile.clientapp.R.anim.enter_from_left, com.cydenix.wms.mobile.clientapp.R.anim.exit_to_right);
        }else {
            fragmentTransaction.setCustomAnimations(0, com.cydenix.wms.mobile.clientapp.R.anim.exit_to_left, com.cydenix.wms.mobile.clientapp.R.anim.enter_from_left, com.cydenix.wms.mobile.clientapp.R.anim.exit_to_right);
        }
        return fragmentTransaction;
    }

    public boolean isConnected() {
        // A state that has not yet arrived (null) counts as disconnected.
        return Boolean.TRUE.equals(isConnectedToInternet);
    }

    @Override
    public void onBackStackChanged() {
        invalidateToolbar();
    }

    public void invalidateToolbar() {
        updateToolbar();
        // Rebuilds the options menu too, since the visible fragment may have changed.
        supportInvalidateOptionsMenu();
    }

    public void showProgressBlocking() {
        setMainProgressBarVisibility(true);
    }

    public void hideProgressBlocking() {
        setMainProgressBarVisibility(false);
    }

    public void hideKeyboard() {
        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null)
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The view is looked up on each call; a missing view is skipped, and any exception is logged
     * as a warning rather than thrown.
     */
    public void setMainProgressBarVisibility(boolean visible) {
        try {
            View progressDialog = findViewById(R.id.idMainProgressBar);
            if (progressDialog != null) {
                progressDialog.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            Timber.w("ProgressBar not found!");
        }
    }

    /**
     * Only switches between VISIBLE and GONE, so a banner set to INVISIBLE is left alone.
     */
    public void onNetworkStatusChanged(final boolean connected) {
        if (layoutNoInternet == null)
            return;

        if (connected && layoutNoInternet.getVisibility() == View.VISIBLE)
            layoutNoInternet.setVisibility(View.GONE);
        else if (!connected && layoutNoInternet.getVisibility() == View.GONE) {
            layoutNoInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The holder and its shadow are toggled together, and whichever of them was not found is
     * skipped.
     */
    public void setToolbarVisibility(final boolean visible){
        if(toolbarHolder != null)
            toolbarHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
        if(toolbarShadow != null)
            toolbarShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Final, so every subclass closes on a locale change rather than staying open with the old
     * language.
     */
    public final void onLanguageChanged(){
        Timber.d("%s",Util.descName());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(languageChangeReceiver != null) {
            unregisterReceiver(languageChangeReceiver);
        }
        Timber.d("%s", Util.descName());
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent and getRequestCode see the new one;
        // pushMessage is not re-read here.
        setIntent(intent);
    }
}
