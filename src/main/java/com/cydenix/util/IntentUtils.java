/*
 * Static helpers that build Android intents to dial a number, open social, mail, map and store
 * pages, update the launcher badge and open notification settings. Several launches go through
 * executeIntent, which turns a missing handler into a logged false. The email, map and store
 * helpers call startActivity directly. Badge updates first find this app's launcher activity and
 * broadcast only when some receiver exists.
 */
package com.cydenix.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.cydenix.persistance.entities.Address;
import com.yc.utils.common.StringUtil;

import java.util.List;

import timber.log.Timber;

public class IntentUtils {

    public static final String ACTION_MAIN_ACTIVITY_IN_FOREGROUND = "MAIN_ACTIVITY_IN_FOREGROUND";
    public static final String ACTION_APP_IN_FOREGROUND = "APP_IN_FOREGROUND";
    public static final String ACTION_APP_IN_BACKGROUND = "APP_IN_BACKGROUND";

    /**
     * Returns false for an empty number without launching anything. ACTION_DIAL only opens the
     * dialer with the number filled in, and the result is executeIntent's.
     */
    public static boolean dialNumberIfPossible(Context ctx, String telephoneNumber) {
        if (StringUtil.isEmpty(telephoneNumber)) return false;
        Uri uri = Uri.fromParts("tel", telephoneNumber, null);
        return executeIntent(ctx, new Intent(Intent.ACTION_DIAL, uri));
    }

    /**
     * Only ActivityNotFoundException is caught; it is logged and reported as false. Other
     * exceptions from startActivity propagate.
     */
    public static boolean executeIntent(Context ctx, Intent intent) {
        try {
            ctx.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ex) {
            Timber.e("Can't handle intent %s", intent);
            return false;
        }
    }

    /**
     * Does nothing when this package has no launcher activity or no receiver handles the badge
     * action. The extras carry the count, this package's name and its launcher activity class.
     */
    public static void setBadgeNumber( Context context,int badgeCount) {

        String launcherClassName = getLauncherName(context);
        if (launcherClassName == null) {
            return;
        }

        String packageName = context.getPackageName();

        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");

        intent.putExtra("badge_count", badgeCount);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", launcherClassName);

        if (canResolveBroadcast( context,intent)) {
            context.sendBroadcast(intent);
        }
    }

    /**
     * Scans the launcher activities and returns the class name of the first one whose package
     * equals this app's package, ignoring case. Returns null when none matches.
     */
    public static String getLauncherName(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            if (pkgName.equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

    /**
     * True only when at least one broadcast receiver matches the intent.
     */
    public static boolean canResolveBroadcast(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return  (receivers != null && receivers.size() > 0);
    }

    public static void openFacebookPageIntent(Context context, String facebookUrl, @Nullable String facebookPageId) {
        if(facebookUrl == null) return;
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            boolean activated = packageManager.getApplicationInfo("com.facebook.katana", 0).enabled;
            if (activated) {
                if (versionCode >= 3002850) {
                    facebookUrl = "fb://facewebmodal/f?href=" + facebookUrl;
                } else {
                    if (facebookPageId != null)
                        facebookUrl = "fb://page/" + facebookPageId;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {}
        intent.setData(Uri.parse(facebookUrl));
        executeIntent(context, intent );
    }

    /**
     * Tries the Instagram app first by restricting the intent to its package. If no activity there
     * can handle it, the same URI is opened by any matching handler.
     */
    public static void openInstagramIntent(Context context, String instagramUrl) {
        if(context == null || instagramUrl == null) return;
        Uri uri = Uri.parse(instagramUrl);
        Intent instagramAppIntent = new Intent(Intent.ACTION_VIEW, uri);

        instagramAppIntent.setPackage("com.instagram.android");

        if (isIntentAvailable(context, instagramAppIntent)) {
            executeIntent(context, instagramAppIntent );
        } else {
            executeIntent(context, new Intent(Intent.ACTION_VIEW, uri ) );
        }
    }

    /**
     * The message/rfc822 type limits the chooser to mail-capable apps. A null context does
     * nothing.
     */
    public static void openEmailIntent(Context context, String emailAdress, String chooseLabel)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAdress });
        if (context != null) {
            context.startActivity(Intent.createChooser(intent, chooseLabel));
        }
    }

    /**
     * Counts only activities that match with the default category.
     */
    public static boolean isIntentAvailable(Context ctx, Intent intent) {
        final PackageManager packageManager = ctx.getPackageManager();
        List<ResolveInfo> resolveInfo =
            packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    /**
     * Builds a geo:0,0?q= query from street, city and country. Spaces and commas are left
     * unencoded through Uri.encode's allow list. The intent is limited to the Google Maps package
     * and wrapped in a chooser.
     */
    public static void openDealersLocationInMaps(Context context, Address address) {
        if (context != null && address != null) {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(String.format("%1$s, %2$s, %3$s", address.getStreet(), address.getCity(), address.getCountry()), " ,"));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW,gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(Intent.createChooser(mapIntent, "Open via..."));
        }
    }

    public static void openNotificationSettings(Context context) {
        Intent settingsIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        IntentUtils.executeIntent(context, settingsIntent);
    }

    public static void openMaps(Context context, double latitude, double longitude) {
        // Either coordinate equal to exactly 0 stops the launch.
        if (context != null && latitude != 0 && longitude != 0) {

            // The empty segment gives the path /maps/dir/. For 48.1 and 11.5 the query becomes
            // api=1&destination=48.1,11.5.
            Uri.Builder builder = new Uri.Builder()
                    .scheme("https")
                    .authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("destination", latitude + "," + longitude);

            Uri gmmIntentUri = builder.build();
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");

            context.startActivity(Intent.createChooser(mapIntent, "Open via..."));
        }
    }

    public static void openPlayStoreApp(Context context) {
        // Opens this app's own store listing, keyed by its package name, with any handler for the
        // web URL. No exception is caught here.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
