/*
 * The calendar text is built in memory one content line at a time through line, which ends each
 * line with CRLF and folds long ones. The text is then written as UTF-8 to outputFile, with
 * missing parent directories created first. Times are written in UTC with a trailing Z. Each write
 * makes a fresh random UID, so writing twice yields two distinct events. Summary and description
 * draw on the EmailComposer, and the department and description appear only when an email template
 * was given.
 */
package com.cydenix.model;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.cydenix.util.EmailComposer;
import com.cydenix.wms.mobile.clientapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Writes one appointment at the dealer as an iCalendar (.ics) file (RFC 5545): from drive-in to
 * pick-up, at the dealer's address, described like the e-mail's plain text.
 */
public class ICSCalendar {

    @Nullable
    private final EmailTemplate emailTemplate;
    private final EmailComposer emailComposer;
    private final String contractNumber;
    private final String location;
    private final File outputFile;
    private final Date driveIn;
    private final Date pickup;
    private final Resources resources;

    public ICSCalendar(@Nullable EmailTemplate emailTemplate, EmailComposer emailComposer, String contractNumber,
                       String location, File outputFile, Date driveIn, Date pickup, Resources resources) {
        this.emailTemplate = emailTemplate;
        this.emailComposer = emailComposer;
        this.contractNumber = contractNumber;
        this.location = location;
        this.outputFile = outputFile;
        this.driveIn = driveIn;
        this.pickup = pickup;
        this.resources = resources;
    }

    public void write() throws IOException {
        StringBuilder ics = new StringBuilder();
        line(ics, "BEGIN:VCALENDAR");
        line(ics, "VERSION:2.0");
        line(ics, "PRODID:-//CydeNix//Client App//DE");
        line(ics, "METHOD:PUBLISH");
        line(ics, "BEGIN:VEVENT");
        // The random part differs on every write, and the contract number ties the event to its
        // contract.
        line(ics, "UID:" + UUID.randomUUID() + "-" + contractNumber);
        line(ics, "DTSTAMP:" + utc(new Date()));
        line(ics, "DTSTART:" + utc(driveIn));
        // Without a pick-up date the event ends when it starts, so it has zero length.
        line(ics, "DTEND:" + utc(pickup != null ? pickup : driveIn));
        line(ics, "SUMMARY:" + escape(getSummary()));
        if (location != null) {
            line(ics, "LOCATION:" + escape(location));
        }
        // Skipped with no template, and also when the composer returns null.
        String description = emailTemplate != null ? emailComposer.getPlainTextDescription(resources) : null;
        if (description != null) {
            // iCalendar text writes each line break as the two characters \n.
            line(ics, "DESCRIPTION:" + escape(description.replace("\n", "\\n")));
        }
        line(ics, "END:VEVENT");
        line(ics, "END:VCALENDAR");
        File parent = outputFile.getParentFile();
        // Fails before the file is opened, so an existing file is left untouched in that case.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        // An existing file is overwritten, and the writer is closed even when writing throws.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(outputFile), StandardCharsets.UTF_8)) {
            writer.write(ics.toString());
        }
    }

    public final String getSummary() {
        String title = resources.getString(R.string.EmailTemplateAppointmentTitle);
        // With a department it becomes "title: department" in the localized wording, otherwise the
        // plain title.
        if (emailTemplate != null && emailTemplate.getDepartment() != null) {
            return title + ": " + emailComposer.getLocalizedDepartment(resources);
        }
        return title;
    }

    private static String utc(Date date) {
        // A new format is made per call because SimpleDateFormat is not thread-safe. For example,
        // 14:30:00 local time at UTC+2 becomes ...T123000Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** Escapes the characters that separate values in iCalendar text. */
    private static String escape(String text) {
        // For example, "Main St, 5; rear" becomes "Main St\, 5\; rear".
        return text.replace(",", "\\,").replace(";", "\\;");
    }

    /** Appends a content line, folded to lines of at most 75 UTF-8 octets. */
    private static void line(StringBuilder out, String text) {
        int octets = 0;
        int start = 0;
        while (start < text.length()) {
            // A surrogate pair is read as one code point, so charCount is 2 and the pair is never
            // split across a fold.
            int codePoint = text.codePointAt(start);
            int chars = Character.charCount(codePoint);
            // This gives the UTF-8 length of the code point: "a" is 1 octet, "ü" is 2, "€" is 3
            // and an emoji is 4.
            int size = codePoint < 0x80 ? 1 : codePoint < 0x800 ? 2 : codePoint < 0x10000 ? 3 : 4;
            // The fold comes before a character that would pass 75 octets, so no multi-octet
            // character is cut. For 80 ASCII characters, the first line holds 75 and the
            // continuation holds a space plus 5.
            if (octets + size > 75) {
                out.append("\r\n ");
                // The leading space of the continuation counts as its first octet.
                octets = 1;
            }
            out.append(text, start, start + chars);
            octets += size;
            start += chars;
        }
        out.append("\r\n");
    }
}
