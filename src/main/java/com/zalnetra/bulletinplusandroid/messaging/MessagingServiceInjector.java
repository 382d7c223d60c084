/*
 * Gives the injection component a way to set the service's package-private dataManager field.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;

public final class MessagingServiceInjector {

    public static void injectDataManager(BulletinMessagingService service, ChurchRepository dataManager) {
        service.dataManager = dataManager;
    }
}
