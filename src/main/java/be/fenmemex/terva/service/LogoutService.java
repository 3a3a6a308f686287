/*
 * Clears stored device state before logging out through the auth service.
 */
package be.fenmemex.terva.service;

public class LogoutService {

    public static void logout(DeviceService deviceService, AuthService authService) {
        deviceService.clear();
        authService.logout();
    }
}
