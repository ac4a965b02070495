/*
 * Maps between JSON and bean-style subclasses by reflection. The JSONObject constructor walks each
 * key and hands its value to a method found on the concrete subclass. Nested objects are built
 * through the setter parameter type's JSONObject constructor, arrays are fed element by element to
 * an adder, and other values go to a setter chosen by the value's runtime class. toJSONObject goes
 * the other way: it calls each public get/is method and recurses into nested AbsJsonObject values
 * and lists of them. Failures on single fields are printed or logged and never abort the whole
 * conversion.
 */
package com.lorremex.json;

import com.lorremex.util.ClassUtils;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kr.co.mc365.mobile.hybrid.core.ULog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *      json string을 객체로 만들때 필요함
 */
abstract public class AbsJsonObject implements Serializable{

    private static final long serialVersionUID = 1419515685254308513L;
    
    /**
     * Lets subclasses be created empty and filled through their setters.
     */
    public AbsJsonObject() {
        //Empty Constructor
    }

    /**
     * Setters are looked up on getClass(), so they run on the concrete subclass while this
     * superclass constructor is still running. By Java's initialization order, any subclass field
     * with an explicit initializer is assigned after this constructor returns, which replaces the
     * value a setter stored here.
     */
    public AbsJsonObject(JSONObject jobj) {
        Method method;
        String name;

        for(Iterator<String> itr=jobj.keys();itr.hasNext();) {
            name = itr.next();
            Object value = null;
            try {
                // If get fails, value stays null and the key is skipped just below.
                value = jobj.get(name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(value == null) {
                continue;
            }

            Class<?> cls = this.getClass();
            method = null;
            Constructor<?> constructor = null;

            if(value instanceof JSONObject) {
                // Only the first matching setter is used. Its first parameter type must offer a
                // public constructor taking a JSONObject, because getConstructor finds public
                // constructors only.
                List<Method> methods = ClassUtils.getMethods(cls, "set" + ClassUtils.capitalize(name));
                if(methods != null) {
                    method = methods.get(0);
                    try {
                        constructor = method.getParameterTypes()[0].getConstructor(JSONObject.class);
                        // Without such a constructor, NoSuchMethodException is ignored. The value
                        // then stays the raw JSONObject and is still passed to the setter at the
                        // end.
                        value = constructor.newInstance((JSONObject)value);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        //might not be this kind of method just ignore
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            } else if(value instanceof JSONArray) {
                // Arrays go to an adder called once per element, not to a setter. An empty array
                // calls nothing, and a key with no adder is dropped without the warning below.
                List<Method> methods = ClassUtils.getMethods(cls, "add" + ClassUtils.capitalize(name));
                if (methods != null) {
                    method = methods.get(0);
                    try {
                        JSONArray ar = (JSONArray) value;
                        int len = ar.length();
                        if(len > 0) {
                            Object obj = null;
                            try {
                                obj = ar.get(0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The first element decides the conversion for the whole array. If it
                            // is a JSONObject, every element is wrapped through the adder
                            // parameter type's JSONObject constructor; otherwise elements are
                            // passed as get returns them.
                            if (obj instanceof JSONObject) {
                                constructor = method.getParameterTypes()[0].getConstructor(JSONObject.class);
                            }

                            for(int i = 0;i < len;i++) {
                                try {
                                    obj = ar.get(i);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                method.invoke(this, constructor != null ? constructor.newInstance((JSONObject)obj) : obj);
                            }
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                //set method name
                String methodName = "set" + ClassUtils.capitalize(name);
                // Scalars look for a setter keyed on the value's runtime class, such as String,
                // Integer or Boolean.
                method = ClassUtils.getMethod(cls, methodName, value.getClass());
                if(method == null) {
                    // JSON numbers can arrive as Integer or Long, so each falls back to the other
                    // width. An Integer is widened to Long even when no Long setter exists, so the
                    // warning then reports Long. A Long is narrowed with intValue only when an
                    // Integer setter is found, keeping the low 32 bits: 4294967297 becomes 1.
                    if(value.getClass() == Integer.class) {
                        method = ClassUtils.getMethod(cls, methodName, Long.class);
                        value = new Long((Integer)value);
                    } else if(value.getClass() == Long.class) {
                        method = ClassUtils.getMethod(cls, methodName, Integer.class);
                        if(method != null) {
                            value = new Integer(((Long)value).intValue());
                        }
                    }
                }
            }
            // Arrays were already applied inside the adder loop, so they are excluded from the
            // single setter call.
            if(!(value instanceof JSONArray)) {
                if(method != null) {
                    try {
                        method.invoke(this, value);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A missing setter only logs a warning, so unknown keys in the JSON are
                    // tolerated.
                    ULog.w("AbsJsonObject", cls.getSimpleName() + " class doesn't have method for " + name + ", value: " + value + ", type: " + value.getClass().getSimpleName());
                }
            }
        }
    }

    /**
     * Serializes through toJSONObject, so nested objects and lists are expanded the same way.
     */
    public String toJSONString() {
        JSONObject json = toJSONObject();
        return json.toString();
    }

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        // getMethods returns public methods including inherited ones, so superclass getters are
        // exported too. Any get/is method is tried, and one that needs arguments fails the invoke
        // with IllegalArgumentException, which is printed and skipped.
        for(Method m : this.getClass().getMethods()) {
            String name = m.getName();
            if((name.startsWith("get") || name.startsWith("is")) && !name.equals("getClass")) {
                // The prefix is stripped before decapitalizing: getUserName yields UserName and
                // isActive yields Active.
                name = name.startsWith("get") ? name.substring(3) : name.substring(2);
                name = ClassUtils.decapitalize(name);
                try {
                    Object value = m.invoke(this, (Object[])null);
                    if(value instanceof AbsJsonObject) {
                        value = ((AbsJsonObject)value).toJSONObject();
                    }
                    else if(value instanceof List && !((List<?>)value).isEmpty()) {
                        Object obj0 = ((List<?>)value).get(0);
                        if(obj0 instanceof AbsJsonObject) {
                            JSONArray array = new JSONArray();

                            for(AbsJsonObject subobj:(List<AbsJsonObject>)value) {
                                array.put(subobj.toJSONObject());
                            }
                            value = array;
                        }
                    }
                    try {
                        obj.put(name, value);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
        return obj;
    }

}
