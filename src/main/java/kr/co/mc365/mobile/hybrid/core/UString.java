package kr.co.mc365.mobile.hybrid.core;

import android.content.Context;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 문자(String) 형식 데이터를 처리하기 위한 유틸 클래스.
 */
public class UString {
	private static final String TAG = "UString";

    /**
     * 주어진 문자가 공백인지 판단하는 메소드.
     *
     * @param text 판단한 문자
     * @return 공백 유무
     */
    public static boolean isEmpty(String text) {
    	return (text == null || text.length() == 0) ? true : false;
    }
    
    /**
     * 주어진 문자를 "int"형으로 변환하는 메소드.
     *
     * @param text 변환할 문자
     * @return "int"형 변환 문자
     */
	public static int convertToInt(String text) {
		if(!UString.isEmpty(text) && UString.isNumber(text)) {
			// isNumber rejects "-5", so negative input returns 0. Digit strings beyond the int
			// range, such as "9999999999", pass isNumber and then also return 0.
			try {
				return Integer.valueOf(text);
			} catch (NumberFormatException e) {
				return 0;
			}
		}
		else {
			return 0;
		}
	}

    /**
     * 주어진 문자를 "boolean"형으로 변환하는 메소드.
     *
     * @param text 변환할 문자
     * @return "boolean"형 변환 문자
     */
    public static Boolean convertToBoolean(String text) {
        // The match is case-sensitive. Only exactly "Y" gives true, and "y", null and any other
        // text give false.
        if(!UString.isEmpty(text) && ("Y".equals(text) || "N".equals(text))) {
            if("Y".equals(text)) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

	/**
     * 주어진 문자를 "long"형으로 변환하는 메소드.
     *
     * @param text 변환할 문자
     * @return "long"형 변환 문자
     */
	public static Long convertToLong(String text) {
		if(!UString.isEmpty(text) && UString.isNumber(text)) {
			// Digit strings beyond the long range still make valueOf throw NumberFormatException.
			return Long.valueOf(text);
		}
		else {
			return 0L;
		}
	}

    /**
     * 주어진 문자를 "double"형으로 변환하는 메소드.
     *
     * @param text 변환할 문자
     * @return "double"형 변환 문자
     */
	public static double convertToDouble(String text) {
		if(UString.isEmpty(text)) {
			return 0.0f;
		}
		else {
			// There is no isNumber check here, so "-1.5" is accepted, and non-numeric text throws
			// NumberFormatException.
			return Double.valueOf(text);
		}
	}
	
    /**
     * 주어진 문자가 숫자('0'~'9')인지 판단하는 메소드.
     *
     * @param text 판단할 문자
     * @return 숫자 여부
     */
	public static boolean isNumber(String text) {
	    // An empty string passes because the loop never runs, and null throws. Only ASCII '0' to
	    // '9' count, so a sign, decimal point or space fails.
	    int size = text.length();

	    for (int i = 0; i < size; i++) {
	        if (text.charAt( i ) < '0' || text.charAt( i ) > '9') {
	            return false;
	        }
	    }

	    return true;
	}
	
    /**
     * 주어진 문자(Editable)가 숫자('0'~'9')인지 판단하는 메소드.
     *
     * @param text 판단할 문자
     * @return 숫자 여부
     */
	public static boolean isNumber(Editable text) {
	    int size = text.length();

	    for (int i = 0; i < size; i++) {
	        if (text.charAt( i ) < '0' || text.charAt( i ) > '9') {
	            return false;
	        }
	    }

	    return true;
	}

    /**
     * "숫자"형을 "세자리 단위"(원화) 형식으로 변환하는 메소드.
     *
     * @param price 변환하고자 하는 금액
     * @return "세자리 단위"(원화) 형식으로 변환된 문자열
     */
	public static String toPriceWon(double price) {
		String strResult = "";

		DecimalFormat objFormatter;
		// Fractions are rounded half-even, so 1234567.5 gives "1,234,568".
		objFormatter = new DecimalFormat("###,###");
		strResult = objFormatter.format(price);
		
		return strResult;
	}
	
    /**
     * "숫자"형을 "세자리 단위(단위)"(원화) 형식으로 변환하는 메소드.
     *
     * @param price 변환하고자 하는 금액
     * @return "세자리 단위"(원화) 형식으로 변환된 문자열
     */
    public static String toPriceUnitWon(double price) {
        String strResult = "";

        DecimalFormat objFormatter;
        objFormatter = new DecimalFormat("###,###");
        strResult = "\uffe6 " + objFormatter.format(price);

        return strResult;
    }
	
    /**
     * "숫자"형을 "세자리 단위"(달러) 형식으로 변환하는 메소드.
     *
     * @param price 변환하고자 하는 금액
     * @return "세자리 단위"(달러) 형식으로 변환된 문자열
     */
	public static String toPriceDollar(double price) {
		String strResult = "";

		DecimalFormat objFormatter;
		// Up to two decimals are kept and trailing zeros are dropped, so 1234.5 gives "$ 1,234.5".
		objFormatter = new DecimalFormat("###,###.##");
		strResult = "$ " + objFormatter.format(price);

		return strResult;
	}

    /**
     * "숫자"형을 "세자리 단위"로 변환하는 메소드.
     *
     * @param number "세자리 단위"로 변환하고자 하는 숫자
     * @return "세자리 단위"로 변환된 문자열
     */
	public static String changeNumberTerm(long number) {
		String strResult = "";

		DecimalFormat objFormatter;
		objFormatter = new DecimalFormat("###,###");
		strResult = objFormatter.format(number);
		
		return strResult;
	}
	
    /**
     * "숫자"형을 "세자리 단위"로 변환하는 메소드.
     *
     * @param text "세자리 단위"로 변환하고자 하는 숫자 문자열
     * @return "세자리 단위"로 변환된 문자열
     */
	public static String changeNumberTerm(String text) {
		String strResult = "";

		DecimalFormat objFormatter;
		objFormatter = new DecimalFormat("###,###");
		// The text goes through convertToInt, so negative or non-digit text formats as "0".
		strResult = objFormatter.format(convertToInt(text));
		
		return strResult;
	}

    /**
     * 문자길이(픽셀)를 제한하는 메소드. 잘린 경우 끝에 "..."을 붙인다.
     *
     * @param paint 길이 측정에 사용할 Paint
     * @param input 입력 문자
     * @param needWidth 크기(픽셀)
     * @return 길이(픽셀)가 제한된 문자
     */
    public static String getTruncatedString(Paint paint, String input, int needWidth) {
        ULog.d(null, TAG, "getTruncatedString() - input: " + input);
        boolean isModified = false;
        while (paint.measureText(input) > needWidth && input.length() > 0) {
            // If the width is bigger than the needed width
            input = input.substring(0, input.length()-1); // cut last char
            isModified = true;
        }
        if (isModified) {
            // The "..." is added after cutting, so the result can be wider than needWidth by the
            // width of "...". Null input throws.
            input += "...";
        }
        ULog.d(null, TAG, "getTruncatedString() - output: " + input);
        return input;
    }
    
    /**
     * 주어진 숫자(밀리초)를 "yyyy-MM-dd HH:mm:ss" 형식으로 변환하는 메소드.
     *
     * @param numberMS 변환할 숫자
     * @return "yyyy-MM-dd HH:mm:ss" 형식 날짜
     */
	public static String convertDate(long numberMS) {
		Date d = new Date();
		d.setTime(numberMS);
		// The date is formatted in the default time zone, using a new formatter on each call
		// because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
	}

    /**
     * 주어진 숫자를 "시" 문자로 변환하는 메소드.
     *
     * @param data 변환할 숫자
     * @return 시간(hours)
     */
	public static int changeTimeHour(int data) {
		// The seconds split into three parts. For example, 3725 gives 1 hour here, 2 from
		// changeTimeMin and 5 from changeTimeSec.
		if(data >= 3600) {
			return data/3600;
		}
		else {
			return 0;
		}
	}

    /**
     * 주어진 숫자를 "분" 문자로 변환하는 메소드.
     *
     * @param data 변환할 숫자
     * @return 시간(minutes)
     */
	public static int changeTimeMin(int data) {
		if(data >= 3600) {
			return (data%3600)/60;
		}
		else if(data >= 60) {
			return (data)/60;
		}
		else {
			return 0;
		}
	}

    /**
     * 주어진 숫자를 "초" 문자로 변환하는 메소드.
     *
     * @param data 변환할 숫자
     * @return 시간(seconds)
     */
	public static int changeTimeSec(int data) {
		if(data >= 3600) {
			return ((data%3600)%60);
		}
		else if(data >= 60) {
			return (data%60);
		}
		else {
			// A negative value is returned unchanged, while the hour and minute methods give 0 for
			// it.
			return data;
		}
	}

    /**
     * 주어진 위도(latitude)와 경도(longitude)로 주소값을 얻어오는 메소드.
     *
     * @param context 현재 액티비티의 컨텍스트
     * @param lat 위도(Latitude)
     * @param lng 경도(Longitude)
     * @return 주소
     */
	public static String getGeoName(Context context, double lat, double lng) {
		Geocoder gcd = new Geocoder(context, Locale.getDefault());
		List<Address> list = null;
		String address = "";
		try {
			list = gcd.getFromLocation(lat, lng, 1);
			StringBuffer placeName = new StringBuffer();
			// An empty result gives "". Any exception, including a null list, also gives "".
			if(list.size() > 0) {
				Address _address = list.get(0);
				for(int i = 0; i <= _address.getMaxAddressLineIndex(); i++) {
					placeName.append(_address.getAddressLine(i)).append("\n");
				}
				placeName.append(_address.getSubAdminArea()).append(", ");
				placeName.append(_address.getLocality()).append(", ");
				placeName.append(_address.getCountryName());
				address = placeName.toString();
			}

		} catch(Exception e) {
			e.printStackTrace();
			address = "";
		}

		return address;
	}

	public static String encodeMD5(String str) {
		String result = null;

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			// Signum 1 keeps the digest non-negative. The format keeps leading zero digits, so
			// the hex string always has 32 characters.
			BigInteger i = new BigInteger(1, md.digest());
			result = String.format("%032x", i);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	public static String toSize(long bytes) {
		return toSize(Double.valueOf(String.valueOf(bytes)));
	}
	
	public static String toSize(double bytes) {
		String unit = "Byte";
		DecimalFormat objFormatter = null;
		if (bytes >= 1024.0) {
			bytes /= 1024.0;
			unit = "KB";
			if (bytes >= 1024.0) {
				bytes /= 1024.0;
				unit = "MB";
				// GB is the top unit, so larger sizes stay in GB, for example "2048 GB".
				if (bytes >= 1024.0) {
					bytes /= 1024.0;
					unit = "GB";
				}
			}
		}
		
		// ".##" keeps at most two decimals, so 1.5 GB gives "1.5 GB".
		if(unit.equals("GB")) {
			objFormatter = new DecimalFormat(".##");
		}
		else {
			objFormatter = new DecimalFormat(" ");
		}

		return new StringBuilder(objFormatter.format(bytes)).append(" ").append(unit).toString();
	}

	public static String encodeUrl(String url) {
		String encodeString = null;
		
		try {
			encodeString = URLEncoder.encode(url, "UTF-8");
			// URLEncoder uses form encoding, which writes a space as '+', and this replaces it
			// with "%20".
			encodeString = encodeString.replaceAll("\\+", "%20");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return encodeString;
	}
	
	public static String decodeUrl(String url) {
		String decodeString = null;
		
		try {
			// A '+' in the input decodes to a space.
			decodeString = URLDecoder.decode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return decodeString;
	}

    public static String toDate(String dates) {
        Date date = null;
        try {
            // The input must follow yyyyMMddHHmmssSSS. A ParseException gives null.
            date = new SimpleDateFormat("yyyyMMddHHmmssSSS").parse(dates);

            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

            String strResult  = format.format(date);

            return strResult;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the current date as a string in the given format.
     * @param strPattern date format pattern
     * @return the current date formatted with strPattern
     */
    public static String getCurrentDate(String strPattern) {
        // An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(strPattern, Locale.KOREA);

        return sdf.format(new Date());
    }

}
