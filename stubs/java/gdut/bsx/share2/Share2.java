// Replaces Share2 (gdut.bsx.share2): shares text through the system share chooser.
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;

public class Share2 {

    private final Activity activity;
    private final String contentType;
    private final String textContent;
    private final String title;

    private Share2(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.textContent = builder.textContent;
        this.title = builder.title;
    }

    /** Opens the system chooser with an ACTION_SEND intent carrying the text. */
    public void shareBySystem() {
        // This stub checks no parameters, so a null text is sent as it is. The library logs and
        // shares nothing when the required content is empty.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(contentType);
        send.putExtra(Intent.EXTRA_TEXT, textContent);
        Intent chooser = Intent.createChooser(send, title);
        activity.startActivity(chooser);
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = ShareContentType.TEXT;
        private String textContent;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        /** The chooser's title. */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
