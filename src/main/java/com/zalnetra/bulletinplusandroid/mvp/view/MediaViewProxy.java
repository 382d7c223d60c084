/*
 * Serves as the Moxy view state for BulletinView. Each of its ten methods wraps its arguments in a
 * command, queues it with beforeApply, calls the same method on every attached view and finishes
 * with afterApply; it returns early when no view is attached. Two strategies are mixed. The
 * commands for button colour, content, header URL, hiding the action button, network error and
 * video use AddToEndStrategy and stay queued. The four commands that open an attachment,
 * attachment detail, announcement or announcement detail use OneExecutionStateStrategy. Command
 * class names and tags often differ from the BulletinView method they repeat, so match them by the
 * call made in apply.
 */
package com.zalnetra.bulletinplusandroid.mvp.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.zalnetra.bulletinplusandroid.model.Announcement;
import com.zalnetra.bulletinplusandroid.model.BulletinContent;
import com.zalnetra.bulletinplusandroid.network.model.VimeoConfiguration;

public class MediaViewProxy extends MvpViewState<BulletinView> implements BulletinView {
    @Override
    public void setActionBarButtonBackground(String color) {
        // The colour is stored in the command's background field.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.SetActionBarButtonBackgroundCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.SetActionBarButtonBackgroundCommand(color);
        // Queued first, so the colour is kept even when no view is attached yet.
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.setActionBarButtonBackground(color);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showContent(String title, String message, String link) {
        // The three strings are stored by position, so swapping arguments here would change what
        // apply later passes.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowContentCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowContentCommand(title, message, link);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showContent(title, message, link);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showUrl(String url) {
        // showUrl is recorded as ShowImageHeaderCommand with the tag "showImageHeader"; its apply
        // calls showUrl again with the stored URL.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowImageHeaderCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowImageHeaderCommand(url);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showUrl(url);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void hideActionButton() {
        // The command built here, HideActionButtonCommand, has no fields,
        // so every replay is identical.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.HideActionButtonCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.HideActionButtonCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.hideActionButton();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showNetworkError() {
        // Network errors use ShowMediaNetworkErrorCommand and, being AddToEnd, stay queued after
        // they are shown.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowMediaNetworkErrorCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowMediaNetworkErrorCommand();
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showNetworkError();
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showAttachment(BulletinContent mediaEntry) {
        // One-execution example: if no view is attached, the command waits in the queue. When the
        // first view attaches it receives showAttachment once and the command is then dropped, so
        // later attaches do not reopen the attachment.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowMediaEntryScreenCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowMediaEntryScreenCommand(mediaEntry);
        this.mViewCommands.beforeApply(cmd);

        // Returning here skips afterApply, which leaves a one-execution command queued until a
        // view can take it.
        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showAttachment(mediaEntry);
        }

        // Under the one-execution strategy, afterApply removes the command now that the attached
        // views have handled it.
        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showAttachmentDetail(BulletinContent embedEntry) {
        // ShowEmbedEntryScreenCommand is built here; its tag reads "showEmbedVideoScreen", the
        // same tag ShowEmbedVideoScreenCommand uses.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowEmbedEntryScreenCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowEmbedEntryScreenCommand(embedEntry);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showAttachmentDetail(embedEntry);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showAnnouncement(Announcement media) {
        // Announcements go into ShowMediaScreenCommand, whose tag "showMediaScreen" is also the
        // tag of ShowMediaEntryScreenCommand.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowMediaScreenCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowMediaScreenCommand(media);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showAnnouncement(media);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showVideo(VimeoConfiguration videoHeader) {
        // Unlike the announcement calls around it, video setup uses AddToEndStrategy, so the
        // configuration stays queued and reaches later views too.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowVideoHeaderCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowVideoHeaderCommand(videoHeader);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showVideo(videoHeader);
        }

        this.mViewCommands.afterApply(cmd);
    }

    @Override
    public void showAnnouncementDetail(Announcement embedMedia) {
        // ShowEmbedVideoScreenCommand carries the announcement for the detail screen and is
        // applied once, like showAnnouncement.
        com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowEmbedVideoScreenCommand cmd = new com.zalnetra.bulletinplusandroid.mvp.view.MediaViewProxy.ShowEmbedVideoScreenCommand(embedMedia);
        this.mViewCommands.beforeApply(cmd);

        if(this.mViews.isEmpty()) {
            return;
        }

        for(BulletinView view : this.mViews) {
            view.showAnnouncementDetail(embedMedia);
        }

        this.mViewCommands.afterApply(cmd);
    }

    /**
     * Its only field holds the colour passed to setActionBarButtonBackground, and apply passes it back.
     */
    public class SetActionBarButtonBackgroundCommand extends ViewCommand<BulletinView> {
        public final String background;

        SetActionBarButtonBackgroundCommand(String background) {
            super("setActionBarButtonBackground", AddToEndStrategy.class);
            this.background = background;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.setActionBarButtonBackground(this.background);
        }
    }

    /**
     * title, subtitle and body correspond to showContent's title, message and link.
     */
    public class ShowContentCommand extends ViewCommand<BulletinView> {
        /**
         * The fields are final and set once in the constructor, so every apply sends the same
         * three strings.
         */
        public final String title;
        public final String subtitle;
        public final String body;

        ShowContentCommand(String title, String subtitle, String body) {
            super("showContent", AddToEndStrategy.class);
            this.title = title;
            this.subtitle = subtitle;
            this.body = body;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showContent(this.title, this.subtitle, this.body);
        }
    }

    /**
     * Carries one Announcement for showAnnouncementDetail under OneExecutionStateStrategy.
     */
    public class ShowEmbedVideoScreenCommand extends ViewCommand<BulletinView> {
        public final Announcement embedMedia;

        ShowEmbedVideoScreenCommand(Announcement embedMedia) {
            // The tag and strategy match ShowEmbedEntryScreenCommand; only the payload type and
            // the method apply calls differ.
            super("showEmbedVideoScreen", OneExecutionStateStrategy.class);
            this.embedMedia = embedMedia;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showAnnouncementDetail(this.embedMedia);
        }
    }

    /**
     * Holds a BulletinContent for showAttachmentDetail; despite the shared tag, apply calls
     * showAttachmentDetail, not showAnnouncementDetail.
     */
    public class ShowEmbedEntryScreenCommand extends ViewCommand<BulletinView> {
        public final BulletinContent embedEntry;

        ShowEmbedEntryScreenCommand(BulletinContent embedEntry) {
            super("showEmbedVideoScreen", OneExecutionStateStrategy.class);
            this.embedEntry = embedEntry;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showAttachmentDetail(this.embedEntry);
        }
    }

    /**
     * Field-less AddToEnd command that repeats showNetworkError.
     */
    public class ShowMediaNetworkErrorCommand extends ViewCommand<BulletinView> {
        ShowMediaNetworkErrorCommand() {
            super("showNetworkError", AddToEndStrategy.class);
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showNetworkError();
        }
    }

    /**
     * Appended each time hideActionButton is called, so a view restored from the queue hides the
     * button once per queued call.
     */
    public class HideActionButtonCommand extends ViewCommand<BulletinView> {
        HideActionButtonCommand() {
            super("hideActionButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.hideActionButton();
        }
    }

    /**
     * Keeps the VimeoConfiguration under the name videoHeader and hands it to showVideo in apply.
     */
    public class ShowVideoHeaderCommand extends ViewCommand<BulletinView> {
        public final VimeoConfiguration videoHeader;

        ShowVideoHeaderCommand(VimeoConfiguration videoHeader) {
            super("showVideoHeader", AddToEndStrategy.class);
            this.videoHeader = videoHeader;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showVideo(this.videoHeader);
        }
    }

    /**
     * Stores the argument of showUrl as imageUrl; apply passes it back to showUrl.
     */
    public class ShowImageHeaderCommand extends ViewCommand<BulletinView> {
        public final String imageUrl;

        ShowImageHeaderCommand(String imageUrl) {
            super("showImageHeader", AddToEndStrategy.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showUrl(this.imageUrl);
        }
    }

    /**
     * Holds the Announcement for showAnnouncement; it uses one-execution and the tag
     * "showMediaScreen".
     */
    public class ShowMediaScreenCommand extends ViewCommand<BulletinView> {
        public final Announcement media;

        ShowMediaScreenCommand(Announcement media) {
            super("showMediaScreen", OneExecutionStateStrategy.class);
            this.media = media;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showAnnouncement(this.media);
        }
    }

    /**
     * Holds the BulletinContent for showAttachment; shares the "showMediaScreen" tag and the
     * one-execution strategy with ShowMediaScreenCommand.
     */
    public class ShowMediaEntryScreenCommand extends ViewCommand<BulletinView> {
        public final BulletinContent mediaEntry;

        ShowMediaEntryScreenCommand(BulletinContent mediaEntry) {
            super("showMediaScreen", OneExecutionStateStrategy.class);
            this.mediaEntry = mediaEntry;
        }

        @Override
        public void apply(BulletinView viewObject) {
            viewObject.showAttachment(this.mediaEntry);
        }
    }
}
