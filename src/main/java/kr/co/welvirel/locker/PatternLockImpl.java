/*
 * Declares a public class that has no declared fields, constructors or methods.
 */
package kr.co.welvirel.locker;

public class PatternLockImpl {
}
