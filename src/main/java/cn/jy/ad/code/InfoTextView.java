/*
 * Builds one spannable text block about an app: name, version, channel and app key, followed by
 * clickable developer, privacy and agreement links, and shows it in this TextView. renderInfo
 * assembles the text through appendSegment and appendLink, which share one separator chosen by
 * lineTextType, then strips a trailing separator, applies a background chosen by backgroundStyle
 * and posts an InfoShowRunnable. The view starts fully transparent, so it only shows once that
 * runnable or other code raises alpha. setLineTextType and setDeveloperNameLine only change
 * fields, so they must be called before setData to affect the output.
 */
package cn.jy.ad.code;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class InfoTextView extends TextView {
    /**
     * 1 and 2 select the short separators; 0 and any other value give the wide default in getLine.
     */
    public int lineTextType;
    /**
     * When true the app key segment ends with a newline, when false with a separator; this applies
     * only to display types other than 10.
     */
    public boolean developerNameLine;
    /**
     * 1 gives a solid background colour, 2 and 3 a gradient shadow; any other value leaves the
     * background unchanged.
     */
    public int backgroundStyle;

    public InfoTextView(Context context, boolean logoInLeft) {
        // logoInLeft maps to style 2, a bottom-to-top gradient, otherwise to style 1, the solid
        // colour.
        this(context, logoInLeft ? 2 : 1);
    }

    public InfoTextView(Context context, int backgroundStyle) {
        super(context);
        developerNameLine = true;
        setTextColor(Color.WHITE);
        // The view starts invisible by alpha while still taking layout space; visibility is set
        // separately in renderInfo.
        setAlpha(0.0F);
        setLineSpacing(0.0F, 1.3F);
        // LinkMovementMethod routes taps to the LinkClickSpans, and the transparent highlight
        // hides the pressed-link tint.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        this.backgroundStyle = backgroundStyle;
    }

    private String getLine() {
        if (lineTextType == 1) {
            return " | ";
        }
        if (lineTextType == 2) {
            return "|";
        }
        return "    |    ";
    }

    /**
     * colors[0] is transparent: style 2 puts that end at the bottom, and every other style puts it
     * at the top.
     */
    private Drawable getShadow() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("")});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        if (backgroundStyle == 2) {
            drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        } else {
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        }
        return drawable;
    }

    public final void appendLink(boolean includeLine, SpannableStringBuilder targetBuilder, String labelText, final String targetUrl, View.OnClickListener onClickListener) {
        // A link with an empty URL is left out entirely, including its separator.
        if (!TextUtils.isEmpty(targetUrl)) {
            SpannableStringBuilder labelBuilder = new SpannableStringBuilder(labelText);
            labelBuilder.setSpan(new LinkClickSpan(this, onClickListener), 0, labelBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            targetBuilder.append(labelBuilder);
            if (includeLine) {
                targetBuilder.append(getLine());
            }
        }
    }

    public final void appendSegment(boolean newLineAfter, boolean appendLineAfter, SpannableStringBuilder targetBuilder, String labelText, String valueText) {
        // A segment with an empty value adds nothing, not even its label, separator or newline.
        if (!TextUtils.isEmpty(valueText)) {
            if (!TextUtils.isEmpty(labelText)) {
                targetBuilder.append(labelText);
                targetBuilder.append("");
            }
            targetBuilder.append(valueText);
            if (appendLineAfter) {
                targetBuilder.append(getLine());
            }
            if (newLineAfter) {
                targetBuilder.append("\n");
            }
        }
    }

    public final void renderInfo(final int displayType, String appKey, String appName, String version, String channel, final String privacyUrl, String developerName, final String developerPageUrl, final String userAgreementUrl) {
        Context context = getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean lineAfterOnly = !developerNameLine;
        // Type 10 splits text into lines: with name, version and channel set, the name, version
        // and channel share line one and the app key gets line two; with no channel, the version
        // segment ends line one instead.
        if (displayType == 10) {
            if (!TextUtils.isEmpty(appName)) {
                appendSegment(false, false, builder, "", appName + "  ");
            }
            if (!TextUtils.isEmpty(version)) {
                appendSegment(TextUtils.isEmpty(channel), false, builder, CachedStrings.getVersionLabel(), version + "  ");
            }
            if (!TextUtils.isEmpty(channel)) {
                appendSegment(true, false, builder, CachedStrings.getChannelLabel(), channel);
            }
            appendSegment(true, false, builder, CachedStrings.getAppKeyLabel(), appKey);
        } else {
            if (!TextUtils.isEmpty(appName)) {
                appendSegment(false, true, builder, "", appName + "  ");
            }
            appendSegment(false, true, builder, CachedStrings.getVersionLabel(), version);
            appendSegment(false, true, builder, CachedStrings.getChannelLabel(), channel);
            appendSegment(developerNameLine, lineAfterOnly, builder, CachedStrings.getAppKeyLabel(), appKey);
        }
        // The developer link is added when either a name or a page URL exists, unlike appendLink,
        // which requires a URL.
        if (!TextUtils.isEmpty(developerName) || !TextUtils.isEmpty(developerPageUrl)) {
            // Labels are decoded lazily and cached in CachedStrings; isEmpty requires these fields
            // to be non-null, and a null would throw and be swallowed by setData.
            if (CachedStrings.developerLabel.isEmpty()) {
                CachedStrings.developerLabel = StringDecoder.decode("");
            }
            DeveloperLinkListener listener = new DeveloperLinkListener(this, developerName, context, developerPageUrl);
            SpannableStringBuilder customLink = new SpannableStringBuilder(CachedStrings.developerLabel);
            customLink.setSpan(new LinkClickSpan(this, listener), 0, customLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(customLink);
            builder.append(getLine());
        }
        if (CachedStrings.privacyLabel.isEmpty()) {
            CachedStrings.privacyLabel = StringDecoder.decode("");
        }
        appendLink(true, builder, CachedStrings.privacyLabel, privacyUrl, new PrivacyLinkListener(this, privacyUrl, context));
        if (CachedStrings.agreementLabel.isEmpty()) {
            CachedStrings.agreementLabel = StringDecoder.decode("");
        }
        appendLink(true, builder, CachedStrings.agreementLabel, userAgreementUrl, new AgreementLinkListener(this, userAgreementUrl, context));
        int totalLength = builder.length();
        if (totalLength > 0) {
            setVisibility(View.VISIBLE);
            String line = getLine();
            // drop a trailing separator
            if (totalLength >= line.length()
                    && builder.subSequence(totalLength - line.length(), totalLength).toString().equals(line)) {
                // With the default separator, text ending in its nine characters loses them;
                // subSequence of a SpannableStringBuilder keeps the spans on the remaining text.
                builder = new SpannableStringBuilder(builder.subSequence(0, totalLength - line.length()));
            }
            setText(builder);
            if (backgroundStyle == 1) {
                setBackgroundColor(Color.parseColor(""));
            } else if (backgroundStyle == 2 || backgroundStyle == 3) {
                setBackground(getShadow());
            }
            post(new InfoShowRunnable(this));
        } else {
            // With nothing to show, for example every value and URL empty, the view is hidden
            // without taking layout space.
            setVisibility(View.GONE);
        }
    }

    public void setData(AppInfo appInfo) {
        // Any exception during rendering, including one from a null appInfo, is swallowed and may
        // leave the previous text in place.
        try {
            renderInfo(appInfo.displayType, appInfo.appKey, appInfo.appName, appInfo.version, appInfo.channel, appInfo.privacyUrl, appInfo.developerName, appInfo.developerPageUrl, appInfo.userAgreementUrl);
        } catch (Exception ignored) {
        }
    }

    public void setDeveloperNameLine(boolean enabled) {
        developerNameLine = enabled;
    }

    public void setLineTextType(int type) {
        lineTextType = type;
    }
}
