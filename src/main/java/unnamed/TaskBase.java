/*
 * Declares an abstract base that adds nothing to xt9, so subclasses inherit its members unchanged.
 */
package unnamed;

public abstract class TaskBase extends xt9 {}
