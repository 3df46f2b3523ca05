// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud) SpeechError, written from the app's calls.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
