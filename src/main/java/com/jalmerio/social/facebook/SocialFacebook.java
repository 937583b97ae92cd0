/*
 * Shares the game and scores on Facebook and sends game requests. The constructor initializes the
 * SDK, creates a share dialog and a game request dialog bound to the activity, and registers a
 * callback for request results. FBInviteFriend shows a game request with a fixed message.
 * FBShareGame and FBShareScore build the same link content from the string resources
 * facebook_app_link_url and facebook_app_img_link, differing only in their description text.
 */
package com.jalmerio.social.facebook;

import android.content.Context;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.jalmerio.social.MainSocialActivity;

public class SocialFacebook {
    private Context context;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private GameRequestDialog gameRequestDialog;
    private MainSocialActivity mainSocialActivity;

    public SocialFacebook(Context context, MainSocialActivity mainSocialActivity) {
        this.context = context;
        this.mainSocialActivity = mainSocialActivity;

        // The SDK is initialized before the callback manager and dialogs are created, because
        // those rely on it being ready.
        FacebookSdk.sdkInitialize(this.context);
        callbackManager = CallbackManager.Factory.create();
        // Both dialogs are bound to the activity they open from, not to the plain context.
        shareDialog = new ShareDialog(this.mainSocialActivity);
        gameRequestDialog = new GameRequestDialog(this.mainSocialActivity);
        // Request results go to callbackManager. onSuccess reads the request id but keeps nothing,
        // and cancel and error are ignored, so callers get no feedback either way.
        gameRequestDialog.registerCallback(callbackManager,
                new FacebookCallback<GameRequestDialog.Result>() {
                    public void onSuccess(GameRequestDialog.Result result) {
                        String id = result.getRequestId();
                    }

                    public void onCancel() {
                    }

                    public void onError(FacebookException error) {
                    }
                }
        );
    }

    public void FBInviteFriend() {
        // The request carries only a message; no recipients are set, so choosing whom to invite is
        // left to the dialog.
        GameRequestContent gameRequestContent = new GameRequestContent.Builder()
                .setMessage("Play game with me")
                .build();
        gameRequestDialog.show(gameRequestContent);
    }

    public void FBShareGame() {
        // When the dialog can't show link content, the method returns without sharing or reporting
        // anything.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // Both URLs come from string resources looked up by name at runtime. A missing name
            // makes getIdentifier return 0 and getString throw Resources.NotFoundException.
            ShareLinkContent shareGameContent = new ShareLinkContent.Builder()
                    .setContentTitle("Facebook")
                    .setContentDescription(
                            "Play this game with me.")
                    .setContentUrl(Uri.parse(context.getString(context.getResources()
                                    .getIdentifier("facebook_app_link_url",
                                            "string",
                                            context.getPackageName())
                            )
                    ))
                    .setImageUrl(Uri.parse(context.getString(
                                    context.getResources()
                                            .getIdentifier("facebook_app_img_link",
                                                    "string",
                                                    context.getPackageName())
                            )
                    ))
                    .build();
            shareDialog.show(shareGameContent);
        }
    }

    public void FBShareScore(int score) {
        // Uses the same check and links as FBShareGame; only the description changes, so a score
        // of 1500 gives "Beat my score 1500".
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentTitle("Facebook")
                    .setContentDescription(
                            "Beat my score " + score)
                    .setContentUrl(Uri.parse(context.getString(context.getResources()
                                    .getIdentifier("facebook_app_link_url",
                                            "string",
                                            context.getPackageName())
                            )
                    ))
                    .setImageUrl(Uri.parse(context.getString(
                                    context.getResources()
                                            .getIdentifier("facebook_app_img_link",
                                                    "string",
                                                    context.getPackageName())
                            )
                    ))
                    .build();
            shareDialog.show(linkContent);
        }
    }
}
