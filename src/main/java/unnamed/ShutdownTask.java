/*
 * A ScheduledTask whose execute shuts down the captured MeasurementService. The TaskHost is passed
 * to the superclass.
 */
package unnamed;

public final class ShutdownTask extends ScheduledTask {
	public final MeasurementService service;

	public ShutdownTask(MeasurementService measurementService, TaskHost host) {
		super(host);
		service = measurementService;
	}

	@Override
	public final void execute() {
		service.shutdown();
	}
}
