/*
 * Sets a RegistrationJobIntentService's public repository and API fields, so injection can fill
 * them before onHandleWork reads them.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public final class RegistrationServiceInjector {

    public static void injectDataManager(RegistrationJobIntentService service, ChurchRepository dataManager) {
        service.dataManager = dataManager;
    }

    /**
     * Must be set before registerWithServer runs, because addDevice is called through this field.
     */
    public static void injectBulletinService(RegistrationJobIntentService service, BulletinApi bulletinService) {
        service.bulletinService = bulletinService;
    }
}
