/*
 * Declares the method through which a Hilt component injects a NotificationsFragment's fields.
 */
package com.quavaren.hubbard.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
