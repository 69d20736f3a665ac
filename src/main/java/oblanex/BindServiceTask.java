/*
 * Runs a follow-up task once the shared ServiceConnector has a service, and starts binding if none
 * is under way. Tasks that must wait go into pendingTasks; if bindService fails, each of them
 * fails with BindingFailedException.
 */
package oblanex;

import a9.TaskScheduler;

import android.content.Context;

import java.util.ArrayList;

public final class BindServiceTask extends ServiceTask {
  public final ServiceConnector connection;
  public final ServiceTask next;

  public BindServiceTask(ServiceConnector connection, TaskScheduler scheduler, ServiceTask next) {
    super(scheduler);
    this.connection = connection;
    this.next = next;
  }

  @Override
  public final void execute() {
    ServiceConnector connection = this.connection;
    ServiceTask next = this.next;
    // With neither a service nor a binding under way, the task is queued and binding starts.
    if (connection.service == null && !connection.bound) {
      connection.logger.log("Initiate binding to the service.");
      connection.pendingTasks.add(next);
      ServiceConnectionListener listener = connection.listener = new ServiceConnectionListener(connection);
      connection.bound = true;
      if (!connection.context.bindService(connection.intent, listener, Context.BIND_AUTO_CREATE)) {
        connection.logger.log("Failed to bind to the service.");
        connection.bound = false;
        // Every queued task fails when the binding cannot be started.
        for (ServiceTask task : (ArrayList<ServiceTask>) connection.pendingTasks) {
          task.fail(new BindingFailedException());
        }
        connection.pendingTasks.clear();
      }
    } else if (connection.bound) {
      connection.logger.log("Waiting to bind to the service.");
      connection.pendingTasks.add(next);
    } else {
      // Reached only with a service set and bound false, so the task runs at once.
      next.run();
    }
  }
}
