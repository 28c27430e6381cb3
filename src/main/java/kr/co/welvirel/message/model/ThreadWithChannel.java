package kr.co.welvirel.message.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The thread as ThreadChannelApi returns it for an opened room: the thread with its members,
 * read seqs and last seq.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ThreadWithChannel extends ThreadData {
}
