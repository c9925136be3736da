/*
 * Builds the text of a service-request email from an EmailTemplate and a Vehicle, in HTML and in
 * plain text. Localization works by deriving a Resources object for a chosen Locale and reading
 * every label from it. The department and response type are stored in the template as German
 * strings, so they are mapped by array index into the target language. When the dealer's language
 * differs from the app language, the HTML body holds a notice, a copy in the dealer's language,
 * and then the app-language copy.
 */
package com.cydenix.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.DateAppointment;
import com.cydenix.model.EmailTemplate;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.wms.mobile.clientapp.R;

import java.util.Locale;

public class EmailComposer {

    public EmailTemplate mEmailTemplate;
    public Context mContext;
    public Locale mDealerLocale;
    /**
     * Captured once at construction, so a later change of app language does not affect bodies
     * built by this instance. It is compared with mDealerLocale by language only.
     */
    public Locale currentLocale;
    public Vehicle mVehicle;

    public EmailComposer(Context context,
                         EmailTemplate emailTemplate,
                         Vehicle vehicle,
                         Locale dealerLocale)
    {
        mEmailTemplate = emailTemplate;
        mContext = context;
        mDealerLocale = dealerLocale;
        currentLocale = CydeNixApplication.getCurrentLocale();

        mVehicle = vehicle;
    }

    /**
     * Returns null when the vehicle or the template is missing. mDealerLocale must be non-null
     * because its language is read. When the languages match, the result is just the
     * current-language HTML. Otherwise it is the notice banner, the dealer-language block, a
     * separator and then the current-language block, all in one string. allowDate is passed to
     * both blocks.
     */
    public String getBody(boolean allowDate){
        if (mVehicle != null && mEmailTemplate != null) {

            StringBuilder html = new StringBuilder();
            StringBuilder htmlDealer = new StringBuilder();

            if (!mDealerLocale.getLanguage().equals(currentLocale.getLanguage())) {
                // The banner is read from mContext's own strings, not from the dealer-locale
                // resources.
                htmlDealer.append("<br>" + "---------------------------------------------------------------" +
                        "<br>" + mContext.getString(R.string.ImportantTitle) + ": " +
                        mContext.getString(R.string.EmailTemplateGeneratedMessage) +
                        "<br>" + "---------------------------------------------------------------" + "<br>");

                Resources localizedResources = getLocalizedResources(mContext, mDealerLocale);

                // The dealer text is built in the still-empty html builder and then copied into
                // htmlDealer, so the current-language block appended below comes after it.
                String dealerText = getHtmlContent(allowDate, html, mVehicle, localizedResources);
                htmlDealer.append(dealerText);
                htmlDealer.append("<br><br>" + "---------------------------------------------------------------" + "<br><br>");
            }

            Resources newResources = getLocalizedResources(mContext, currentLocale);

            // Appends to htmlDealer, which is still empty when the languages match, and returns
            // that builder's whole content.
            String htmlOtherText = getHtmlContent(allowDate, htmlDealer, mVehicle, newResources);

            return htmlOtherText;
        } else
            return null;
    }

    @NonNull
    public final String getHtmlContent(boolean allowDate, StringBuilder html, Vehicle vehicle, Resources resources) {
        if (vehicle != null) {
            html.append("<b>" + resources.getString(R.string.ManualLoginScreen_ChassisNumberLabel) + ": " + "</b>" + "<i>" + vehicle.getIdentificationNumber() + "</i><br>");

            html.append("<b>" + resources.getString(R.string.VehicleDataScreen_OfficialLicensePlateLabel) + ": " + "</b>" + "<i>" + vehicle.getRegistrationNumber() + "</i><br>");

            html.append("<b>" + resources.getString(R.string.Vehicle) + ": " + "</b>" + "<i>" + vehicle.getManufacturer() + " " + vehicle.getModel() + "</i><br>");

            html.append("<b>" + resources.getString(R.string.VehicleDataScreen_FirstRegistrationLabel) + ": " + "</b>" + "<i>" + DateFormatter.returnRightDateString(vehicle.getRegistrationDate()) + "</i><br>");
            html.append("<br>");
        }

        html.append("<b>" + resources.getString(R.string.EmailTemplateServiceType) + ":" + "</b>" + "<br>" + getLocalizedDepartment(resources) + "<br><br>");
        html.append("<b>" + resources.getString(R.string.ResponseBubbleText) + "</b>" + " <i>" + getLocalizedResponseType(resources) + "</i><br><br>");

        // Appointments are listed only when allowDate is true, the template has at least one date
        // and the response type equals the stored German value "Terminwunsch". Each date adds a
        // drive-in line and a pickup line.
        if (mEmailTemplate.getAvailableDates().size() > 0 && (mEmailTemplate.getResponseType().equals("Terminwunsch")) && allowDate) {
            html.append("<b>" + resources.getString(R.string.EmailTemplateAppointmentTitle) + ":" + "</b>" + "<br><br>");

            for (DateAppointment d : mEmailTemplate.getAvailableDates()) {
                html.append("<b>" + resources.getString(R.string.dateDriveInLabel) + ":  " + "</b>" + DateFormatter.returnLongDateString(d.getDriveInDate().getTime()) + "<br>");
                html.append("<b>" + resources.getString(R.string.DateDrivePickUp) + ": " + "</b>" + DateFormatter.returnLongDateString(d.getDrivePickupDate().getTime()) + "<br><br>");
            }
            html.append("<br>");
        }

        // The rental wish is shown with the General_OK label when true and the General_Cancel
        // label when false.
        html.append("<b>" + resources.getString(R.string.rentCarCheckboxText) + ": " + "</b>" + "<i>" + (mEmailTemplate.isWantToRentACar() ? resources.getString(R.string.General_OK) : resources.getString(R.string.General_Cancel)) + "</i>" + "<br>");
        html.append("<b>" + resources.getString(R.string.EmailRemarksLabel) + ": " + "</b>");
        return html.toString();
    }

    /**
     * Gives the same vehicle and request details as the HTML block, as newline-separated lines in
     * the given resources. It has no appointments and no remarks label, and rental uses the Yes/No
     * labels. Returns null when the vehicle or the template is missing.
     */
    public String getPlainTextDescription(Resources resources) {
        if (mVehicle != null && mEmailTemplate != null) {
            StringBuilder body = new StringBuilder();
            body.append(resources.getString(R.string.ManualLoginScreen_ChassisNumberLabel) + ": " + mVehicle.getIdentificationNumber() + "\n");

            if (mVehicle != null) {
                body.append(resources.getString(R.string.VehicleDataScreen_OfficialLicensePlateLabel) + ": " + mVehicle.getRegistrationNumber() + "\n");
                body.append(resources.getString(R.string.Vehicle) + ": " + mVehicle.getManufacturer() + " " + mVehicle.getModel() + "\n");
                body.append(resources.getString(R.string.VehicleDataScreen_FirstRegistrationLabel) + ": " + DateFormatter.returnRightDateString(mVehicle.getRegistrationDate()) + "\n");
            }
            body.append(resources.getString(R.string.EmailTemplateServiceType) + ": " + getLocalizedDepartment(resources) + "\n");
            body.append(resources.getString(R.string.ResponseBubbleText) + ": " + getLocalizedResponseType(resources) + "\n");
            body.append(resources.getString(R.string.rentCarCheckboxText) + ": " + resources.getString(mEmailTemplate.isWantToRentACar() ? R.string.General_Yes : R.string.General_No) + "\n");
            return body.toString();
        } else {
            return null;
        }
    }

    /**
     * Copies the context's configuration before setting the locale, so the context's own
     * Configuration object stays unchanged. The derived context supplies resources for that locale
     * only.
     */
    public Resources getLocalizedResources(Context context, Locale currentLocale) {
        Configuration conf = context.getResources().getConfiguration();
        conf = new Configuration(conf);
        conf.setLocale(currentLocale);
        Context localizedContext = context.createConfigurationContext(conf);

        return localizedContext.getResources();
    }

    /**
     * Finds the template's German department text in the German department_array and returns the
     * entry at the same index from the target resources. For example, a match at index 2 returns
     * target array[2]. No match falls back to index 0, and with duplicates the last match wins.
     * Both arrays must keep the same order and length.
     */
    public String getLocalizedDepartment(Resources newLocalizedResources){
        Resources germanResources = getLocalizedResources(mContext, Locale.GERMANY);

        String[] array = germanResources.getStringArray(R.array.department_array);
        int responseIndex = 0;

        for (int i = 0; i < array.length; i++)
            if (array[i].equals(mEmailTemplate.getDepartment()))
                responseIndex = i;

        return newLocalizedResources.getStringArray(R.array.department_array)[responseIndex];
    }

    /**
     * Uses the same German-index mapping as getLocalizedDepartment, here with response_array and
     * the template's response type.
     */
    public String getLocalizedResponseType(Resources newLocalizedResources){
        Resources germanResources = getLocalizedResources(mContext, Locale.GERMANY);

        String[] array = germanResources.getStringArray(R.array.response_array);
        int departmentIndex = 0;

        for (int i = 0; i < array.length; i++)
            if (array[i].equals(mEmailTemplate.getResponseType()))
                departmentIndex = i;

        return newLocalizedResources.getStringArray(R.array.response_array)[departmentIndex];
    }

    public Locale getmDealerLocale() {
        return mDealerLocale;
    }

    public Locale getCurrentLocale() {
        return currentLocale;
    }
}
