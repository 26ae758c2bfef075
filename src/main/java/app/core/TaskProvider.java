package app.core;

import com.google.android.gms.tasks.Task;

/**
 * An interface for an object which exposes a task.
 */
public interface TaskProvider {

	 /**
	  * Obtains the Task provided by the implementing object.
	  */
	 public abstract Task getTask();
}
