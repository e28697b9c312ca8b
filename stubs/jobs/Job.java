package jobs;

/** Stand-in for the work a Firebase background callable runs. */
public interface Job {
    Object execute();
}
