package kr.co.welvirel.locker.utils;

public class Pattern {
}
