package app.core;

public final class IndexedRunnable implements Runnable
{
  public final int index;
  public final SinkController target;
  // Kind 22's owner (DelayedExecutor), whose callback runs on its executor.
  public final DelayedExecutor delayed;
  // Kind 6's balancer (PickerHandler's kind 0), asked to connect.
  public final PickFirstLeafBalancer balancer;

  public IndexedRunnable(SinkController controller, int i)
  {
    this.index = i;
    this.target = controller;
    this.delayed = null;
    this.balancer = null;
  }

  public IndexedRunnable(DelayedExecutor delayed, int i)
  {
    this.index = i;
    this.target = null;
    this.delayed = delayed;
    this.balancer = null;
  }

  public IndexedRunnable(PickFirstLeafBalancer balancer, int i)
  {
    this.index = i;
    this.target = null;
    this.delayed = null;
    this.balancer = balancer;
  }

  // Runs one of the controller's actions, chosen by index.
  @Override
  public final void run()
  {
    // Indexes 0 to 3 pick start, stop, reset and flush; any other value, including a negative one,
    // releases the sink.
    if (this.delayed != null) {
      // Kind 22: the delay has ended, so the callback runs on the executor.
      this.delayed.executor.execute(this.delayed.callback::refresh);
      return;
    }
    if (this.balancer != null) {
      this.balancer.requestConnection();
      return;
    }
    switch (this.index) {
      case 0:
        this.target.sink.start();
        return;
      case 1:
        this.target.sink.stop();
        return;
      case 2:
        this.target.reset();
        return;
      case 3:
        this.target.sink.flush();
        return;
      default:
        this.target.sink.release();
        return;
    }
  }
}
