/*
 * Assigns ChecklistActivity's injected fields from outside the class; each static method sets one
 * field, which works because tracker and repository are package-private and this class shares
 * their package.
 */
package nl.ralretra.prenatal.ui.checklist;

import app.analytics.tracking.TrackingLogger;
import app.repository.ChecklistRepository;

public final class ChecklistActivityInjector {
  public static void injectTracker(
      nl.ralretra.prenatal.ui.checklist.ChecklistActivity instance, TrackingLogger tracker) {
    instance.tracker = tracker;
  }

  public static void injectRepository(
      nl.ralretra.prenatal.ui.checklist.ChecklistActivity instance, ChecklistRepository repository)
   {
    instance.repository = repository;
  }
}
