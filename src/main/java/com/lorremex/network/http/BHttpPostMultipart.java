/*
 * Sends a multipart/form-data POST, writing each body entry as its own part between BOUNDARY lines
 * and streaming files from disk. send stores an optional header listener for the current thread
 * and calls request, which takes and clears it at once and calls it with the response headers only
 * after a 200 answer. The returned connection is left open for the caller to read. A non-200
 * answer throws BHttpException with the HTTP status, and I/O failures, including a file that
 * cannot be opened, throw it with ERROR_CLIENT.
 */
package com.lorremex.network.http;

import com.lorremex.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import kr.co.mc365.mobile.hybrid.core.ULog;

public class BHttpPostMultipart extends AbsHttp {
	
	/**
	 * Declared in the Content-Type header and written before each part, so both uses must stay
	 * identical, and the text must not occur inside any part's content.
	 */
	private static final String BOUNDARY = "~!#$boundary.example%^&*";

	public static HttpURLConnection send(String http, String host, String path, Properties header, Properties body)
			throws BHttpException {
		return request(http, host, path, header, body, TIMEOUT);
	}

    public static HttpURLConnection send(String http, String host, String path, Properties header, Properties body, int timeout, OnReceiveHeader listener)
            throws BHttpException {

        headerListener.set(listener);
        return request(http, host, path, header, body, timeout);
    }

    /**
     * body must not be null, because its key set is read without a check.
     */
    protected static HttpURLConnection request(String http, String host, String path, Properties header, Properties body,
            int timeout) throws BHttpException {
		// Taken at once, so a request that fails leaves no listener behind for the next one.
		OnReceiveHeader listener = headerListener.get();
		headerListener.remove();

		String endpoint = http + "://" + host + path;
		
		URL url;
		try {
			url = new URL(endpoint);
		} catch (MalformedURLException e) {
			throw new BHttpException(BHttpException.ERROR_URL,
					e.getLocalizedMessage());
		}
		HttpURLConnection conn = null;
		try {
            if (http.equals("https")) {
                conn = (HttpsURLConnection)url.openConnection();
            } else {
                conn = (HttpURLConnection)url.openConnection();
            }
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			
			//Header Property 설정.
			conn.setRequestProperty("Connection", "Keep-Alive");
			// Caller headers are set after this line, so a Content-Type in header would replace
			// the boundary declaration.
			conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
			
			//Header 설정
			if(header != null) {
				Iterator<Object> itr = header.keySet().iterator();
				ULog.d("TAG", "request - header ; start");
				String key;
				String value;
				while(itr.hasNext()) {
					key = (String)itr.next();
					value = header.getProperty(key);
					conn.setRequestProperty(key, value);
					ULog.d("TAG", "request - header - key : " + key + ", value : " + value);
				}
				ULog.d("TAG", "request - header ; end");
			}
			
			OutputStream os = conn.getOutputStream();
			try {

			Object obj;
			
			for(String key : (Set<String>) (Set<?>) body.keySet()) {
			    obj = body.get(key);

			    // Each key opens with --BOUNDARY and CRLF. The part headers end with a blank line,
			    // and the content is closed by the CRLF written at the end of the loop.
			    os.write("--".concat(BOUNDARY.concat("\r\n")).getBytes());
			    
			    if(obj instanceof File) {
			        File file = (File) obj;
			        // A single file part names the file but carries no Content-Type header.
			        os.write(("Content-Disposition: form-data; name=\""+key+"\"; filename=\""+file.getName()+"\"\r\n\r\n").getBytes());
	                FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());
	                try {
	                byte[] data = new byte[1024];
	                int read;
	                while(true) {
	                    // Copies in 1024-byte chunks, so the whole file is never held in memory.
	                    if((read = fileInputStream.read(data, 0, 1024)) == -1) {
	                        break;
	                    }
	                    os.write(data, 0, read);
	                }
	                } finally {
	                    fileInputStream.close();
	                }
			    } else if(obj instanceof List<?>) {
			        
			        // The first element decides the branch. An empty list falls to the text branch
			        // and sends an empty value.
			        Object obj1 = ((List<?>)obj).isEmpty() ? null : ((List<?>)obj).get(0);
			        
	                if(obj1 instanceof File) {
	                    List<File> files = (List<File>) obj;
	                    for(File file : files) {
	                        // Every file in the list becomes a part under the same field name,
	                        // with Content-Type image/png whatever its real type.
	                        os.write(("Content-Disposition: form-data; name=\""+key+"\"; filename=\""+file.getName()+"\"\r\n").getBytes());
	                        os.write("Content-Type: image/png\r\n\r\n".getBytes());
	                        FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());
	                        try {
	                        byte[] data = new byte[1024];
	                        int read;
	                        while(true) {
	                            if((read = fileInputStream.read(data, 0, 1024)) == -1) {
	                                break;
	                            }
	                            os.write(data, 0, read);
	                        }
	                        } finally {
	                            fileInputStream.close();
	                        }
	                        
	                        // The loop opened only one boundary, so a CRLF and a new boundary line
	                        // go between files but not after the last one.
	                        if(files.indexOf(file) < files.size()-1) {
	                            os.write("\r\n".getBytes());
	                            os.write("--".concat(BOUNDARY.concat("\r\n")).getBytes());
	                        }
	                    }
	                } else {
	                    List<?> ar = (List<?>) obj;
	                    String value = "";
	                    // Non-file lists become one text part joined with commas: [1, 2, 3] is
	                    // sent as 1,2,3.
	                    for(int i = 0;i < ar.size();i++) {
	                        obj = ar.get(i);
	                        if(obj instanceof String) {
	                            value += obj;
	                        } else {
	                            value += obj;
	                        }
	                        if(i != ar.size()-1) {
	                            value += ",";
	                        }
	                    }
	                    os.write(("Content-Disposition: form-data; name=\""+key+"\"\r\n\r\n"+value).getBytes());
	                }
              
			    } else {
			        //값을 담는다
	                String val;
	                if(obj instanceof String) {
	                    val = (String) obj;
	                } else {
	                    val = String.valueOf(obj);
	                }
	                os.write(("Content-Disposition: form-data; name=\""+key+"\"\r\n\r\n"+val).getBytes());
			    }
			    os.write("\r\n".getBytes());
			}
			
			// The closing delimiter --BOUNDARY-- ends the body after the last part.
			os.write(("--"+BOUNDARY + "--" + "\r\n").getBytes());
		    os.flush();
			
			} finally {
			    os.close();
			}
			
            int status = conn.getResponseCode();
			// Only 200 is success; any other status disconnects and throws with that status.
			if(status == HttpURLConnection.HTTP_OK) {
			    
			} else {
			    String message = conn.getResponseMessage();
			    System.out.println("request - status : " + status + ", conn.getResponseMessage() - " + message);
			    conn.disconnect();
			    throw new BHttpException(status, message);
			}
			
				Map<String, List<String>> headers = conn.getHeaderFields();
				
				Iterator<String> keys =  headers.keySet().iterator();
				
				while(keys.hasNext()) {
					String key = keys.next();
					
					for(String value : headers.get(key)) {
					}
				}
			
			// The listener taken at the start fires once, on success.
			if(listener != null) {
			    listener.onReceiveHeader(headers);
			}
			
			return conn;
		} catch (IOException e) {
			if (conn != null) {
				conn.disconnect();
			}
			e.printStackTrace();
			// The exception's own message is passed on here, or unknown ioexception when it has
			// none.
			throw new BHttpException(BHttpException.ERROR_CLIENT, StringUtils.isEmpty(e.getLocalizedMessage()) ? "unknown ioexception" : e.getLocalizedMessage());
		}
	}
}
