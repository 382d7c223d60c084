/*
 * Sets an UnregistrationJobIntentService's public repository and API fields, so injection can fill
 * them before onHandleWork reads them.
 */
package com.zalnetra.bulletinplusandroid.messaging;

import com.zalnetra.bulletinplusandroid.base.model.ChurchRepository;
import com.zalnetra.bulletinplusandroid.network.api.BulletinApi;

public final class UnregistrationServiceInjector {

    public static void injectDataManager(UnregistrationJobIntentService service, ChurchRepository dataManager) {
        service.dataManager = dataManager;
    }

    public static void injectBulletinService(UnregistrationJobIntentService service, BulletinApi bulletinService) {
        // Must be set before onHandleWork calls removeDevice through this field.
        service.bulletinService = bulletinService;
    }
}
