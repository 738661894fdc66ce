/*
 * Performs blocking GET and form-encoded POST requests with the Apache HttpClient API and returns
 * the whole response body as one string. Each call builds a fresh client through getHttpClient,
 * executes, then reads the body line by line and appends the platform line separator after every
 * line, so a non-empty result always ends with one. The status code is never examined, and network
 * or URI errors propagate to the caller. Android throws NetworkOnMainThreadException for such
 * calls on the main thread.
 */
package com.mobile.bonrix.esendrs.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class CustomHttpClient {

	/** The time it takes for our client to timeout */
	public static final int HTTP_TIMEOUT =  (80 * 1000); // milliseconds

	/**
	 * Creates a new HttpClient object.
	 * 
	 * @return an HttpClient object with connection parameters set
	 */
	private static HttpClient getHttpClient() {
		// A new client per call, so no connections or cookies carry over between requests.
		HttpClient client = new DefaultHttpClient();
		final HttpParams params = client.getParams();
		// Connection timeout limits the TCP connect. SoTimeout limits each wait for data, not the
		// whole download. ConnManagerParams limits the wait for a connection from the manager.
		HttpConnectionParams.setConnectionTimeout(params, HTTP_TIMEOUT);
		HttpConnectionParams.setSoTimeout(params, HTTP_TIMEOUT);
		ConnManagerParams.setTimeout(params, HTTP_TIMEOUT);
		return client;
	}

	/**
	 * Performs an HTTP Post request to the specified url with the specified
	 * parameters.
	 * 
	 * @param url
	 *            The web address to post the request to
	 * @param postParameters
	 *            The parameters to send via the request
	 * @return The result of the request
	 * @throws Exception
	 */
	public static String executeHttpPost(String url,
			ArrayList<NameValuePair> postParameters) throws Exception {
		BufferedReader in = null;
		try {
			HttpClient client = getHttpClient();
			HttpPost request = new HttpPost(url);
			// Encodes the pairs as an application/x-www-form-urlencoded body, e.g. (a,1) and (b,"x
			// y") become a=1&b=x+y.
			UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(
					postParameters);
			request.setEntity(formEntity);
			HttpResponse response = client.execute(request);
			in = new BufferedReader(new InputStreamReader(response.getEntity()
					.getContent()));
			StringBuffer result = new StringBuffer("");
			String line = "";
			String NL = System.getProperty("line.separator");
			// The reader decodes with the platform default charset. readLine strips \n, \r or
			// \r\n, so "a\r\nb" comes back as "a\nb\n" with Android's separator.
			while ((line = in.readLine()) != null) {
				result.append(line + NL);
			}
			// Closing again in finally has no effect, because a second close on a BufferedReader
			// does nothing.
			in.close();
			return result.toString();
		} finally {
			// in is still null if execute threw, so only an opened reader is closed. A close error
			// is printed, not thrown, so it never hides the original exception.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	public static String executeHttpGet(String urls) throws Exception {
		BufferedReader in = null;
		try {

			// The query string carries the PIN and API key, so only the path is logged
			Log.i("executeHttpGet", "URL :: " + urls.split("\\?")[0]);
			HttpClient client = getHttpClient();
			HttpGet request = new HttpGet();
			// trim drops surrounding whitespace, which URI would reject; a space or raw '|' inside
			// the string still throws URISyntaxException.
			request.setURI(new URI(urls.trim()));
			HttpResponse response = client.execute(request);
			in = new BufferedReader(new InputStreamReader(response.getEntity()
					.getContent()));
			StringBuffer result = new StringBuffer("");
			String line = "";
			String NL = System.getProperty("line.separator");
			while ((line = in.readLine()) != null) {
				result.append(line + NL);
			}
			in.close();
			return result.toString();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static String executeHttpPost1(String url,
										 ArrayList<NameValuePair> postParameters) throws Exception {
		BufferedReader in = null;
		try {
			HttpClient client = getHttpClient();
			HttpPost request = new HttpPost(url);
			// Same flow as executeHttpPost, except that every request carries this AuthToken
			// header.
			request.addHeader("AuthToken","YOUR_AUTH_TOKEN");
			UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(
					postParameters);
			request.setEntity(formEntity);
			HttpResponse response = client.execute(request);
			in = new BufferedReader(new InputStreamReader(response.getEntity()
					.getContent()));
			StringBuffer result = new StringBuffer("");
			String line = "";
			String NL = System.getProperty("line.separator");
			while ((line = in.readLine()) != null) {
				result.append(line + NL);
			}
			in.close();
			return result.toString();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
