// Stand-in for Facebook's ShareLinkContent (Facebook, a sign-in and sharing service, is not rebuilt here).
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    private String contentTitle;
    private String contentDescription;
    private Uri contentUrl;
    private Uri imageUrl;

    @Override
    public String toString() {
        return contentTitle + " \"" + contentDescription + "\" " + contentUrl + " " + imageUrl;
    }

    public static class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentTitle(String contentTitle) {
            content.contentTitle = contentTitle;
            return this;
        }

        public Builder setContentDescription(String contentDescription) {
            content.contentDescription = contentDescription;
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            content.imageUrl = imageUrl;
            return this;
        }

        public ShareLinkContent build() {
            // Returns the same object on each call, so later setters alter content already built;
            // Facebook's builder makes a new one.
            return content;
        }
    }
}
