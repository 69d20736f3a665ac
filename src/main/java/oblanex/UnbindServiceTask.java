/*
 * Drops the connector's service binding and resets its state, then drains any tasks still queued.
 */
package oblanex;

public final class UnbindServiceTask extends ServiceTask {
  public final ServiceConnector connection;

  public UnbindServiceTask(ServiceConnector connection) {
    this.connection = connection;
  }

  @Override
  public final void execute() {
    // With no service set, no unbind happens, yet drainPending still runs.
    if (connection.service != null) {
      connection.logger.log("Unbind from service.");
      connection.context.unbindService(connection.listener);
      connection.bound = false;
      connection.service = null;
      connection.listener = null;
    }
    connection.drainPending();
  }
}
