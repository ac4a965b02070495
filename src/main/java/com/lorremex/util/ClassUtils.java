/*
 * Reflection helpers for three jobs. children lists the classes of a package, including its
 * subpackages: it walks the directories that the context class loader maps the package to and
 * loads each .class file by name. getField and getMethod look for a member of any access on a
 * class and then up its superclasses, while getMethods filters public methods by name. capitalize
 * and decapitalize change only the first letter, leaving alone any longer name whose second letter
 * is uppercase.
 */
package com.lorremex.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

public class ClassUtils {
	/**
	 * The first %s receives the slash-separated resource path, the second the package name as the
	 * caller gave it.
	 */
	private static final String BAD_PACKAGE_ERROR = "Unable to get resources from path '%s'. Are you sure the given '%s' package exists?";
	private static final String CLASS_SUFFIX = ".class";
	private static final char DOT = '.';
	private static final char SLASH = '/';

	/**
	 * Returns the classes found under every resource matching the package, in discovery order, or
	 * an empty list when there are no resources. An IOException from the lookup is rethrown as
	 * IllegalArgumentException.
	 */
	public static final List<Class<?>> children(final String path) {
		final ClassLoader loader;
		final String dottedPath;
		final Enumeration<URL> resources;
		final List<Class<?>> classes = new LinkedList<Class<?>>();

		loader = Thread.currentThread().getContextClassLoader();
		// Resource lookup needs slash separators, so "com.a.b" becomes "com/a/b"; the dotted path
		// is kept separately to build class names.
		dottedPath = path.replace(DOT, SLASH);
		try {
			resources = loader.getResources(dottedPath);
		} catch (final IOException e) {
			throw new IllegalArgumentException(String.format(
					BAD_PACKAGE_ERROR, dottedPath, path), e);
		}
		while (resources.hasMoreElements()) {
			// Only the path part of the URL is kept, so a resource that is not a directory on
			// disk, such as an entry inside a jar, produces no classes in the recursive walk.
			final File file = new File(resources.nextElement().getFile());
			classes.addAll(children(file, path));
		}
		return classes;
	}

	/**
	 * For a directory, path is that directory's own package; for a file, path is the package that
	 * contains it.
	 */
	private static final List<Class<?>> children(final File file,
			final String path) {

		final List<Class<?>> classes = new LinkedList<Class<?>>();
		// Only meaningful for files: path "com.a" and name "Foo.class" give "com.a.Foo.class".
		final String resource = path + DOT + file.getName();

		if (file.isDirectory()) {
			for (final File child : file.listFiles()) {

				// A subdirectory extends the package, so "b" under "com.a" gives "com.a.b", while
				// a file keeps the current package so that only its own name is appended.
				classes.addAll(children(child, child.isDirectory() ? path + DOT + child.getName() : path));
			}
		} else if (resource.endsWith(CLASS_SUFFIX)) {

			// Strips ".class", so "com.a.Foo.class" becomes "com.a.Foo"; nested classes keep their
			// '$' names, such as "com.a.Foo$Bar".
			final int endIndex = resource.length() - CLASS_SUFFIX.length();
			final String className = resource.substring(0, endIndex);
			try {

				// Class.forName initializes the class, so static initializers of every scanned
				// class run here. A class that cannot be found is silently left out, but linkage
				// errors are not caught.
				classes.add(Class.forName(className));
			} catch (final ClassNotFoundException ignore) {
			}
		}

		return classes;
	}

	/**
	 * A name of two or more characters whose second character is uppercase, and whose first is
	 * upper- or lowercase, is returned unchanged, as with "URL" or "aBc". Otherwise the first
	 * character is uppercased: "name" gives "Name" and "x" gives "X". An empty name throws
	 * ArrayIndexOutOfBoundsException at chars[0].
	 */
	public static String capitalize(String name) {
		if (name.length() > 1 && ((Character.isUpperCase(name.charAt(1)) && Character
				.isUpperCase(name.charAt(0)))
				|| (Character.isUpperCase(name.charAt(1)) && Character
						.isLowerCase(name.charAt(0))))) {
			return name;
		} else {
			char chars[] = name.toCharArray();
			chars[0] = Character.toUpperCase(chars[0]);
			return new String(chars);
		}
	}

	/**
	 * Uses the same guard as capitalize, so "URL" and "aBc" stay as they are while "Name" becomes
	 * "name"; an empty name fails the same way.
	 */
	public static String decapitalize(String name) {
		if (name.length() > 1 && ((Character.isUpperCase(name.charAt(1)) && Character
				.isUpperCase(name.charAt(0)))
				|| (Character.isUpperCase(name.charAt(1)) && Character
						.isLowerCase(name.charAt(0))))) {
			return name;
		} else {
			char chars[] = name.toCharArray();
			chars[0] = Character.toLowerCase(chars[0]);
			return new String(chars);
		}
	}

	/**
	 * Looks in this order: a field of any access declared on clazz, then a public one through
	 * getField, which also covers inherited public fields and interface constants, then the same
	 * search on the superclass. Example: a private "id" declared in Base is found from Sub one
	 * level up.
	 */
	public static Field getField(final Class<?> clazz, String name) {
		Field field = null;

		try {
			// getDeclaredField either returns a field or throws, so a successful lookup returns
			// here.
			field = clazz.getDeclaredField(name);
			if (field != null)
				return field;
		} catch (NoSuchFieldException e) {
			try {
				field = clazz.getField(name);
			} catch (NoSuchFieldException e1) {
				// Object and interfaces have no superclass, which ends the recursion with null.
				if (clazz.getSuperclass() == null)
					return null;
				else
					return getField(clazz.getSuperclass(), name);
			} catch (Throwable e1) {
				if (clazz.getSuperclass() == null)
					throw e1;
				else
					return getField(clazz.getSuperclass(), name);
			}
			if (field == null && clazz.getSuperclass() != null)
				return getField(clazz.getSuperclass(), name);
			else
				return field;
		} catch (Throwable e) {
			try {
				field = clazz.getField(name);
			} catch (NoSuchFieldException e1) {
				if (clazz.getSuperclass() == null)
					throw e;
				else
					return getField(clazz.getSuperclass(), name);
			} catch (Throwable e1) {
				if (clazz.getSuperclass() == null)
					throw e1;
				else
					return getField(clazz.getSuperclass(), name);
			}
			if (field != null || clazz.getSuperclass() == null)
				throw e;
			else
				return getField(clazz.getSuperclass(), name);
		}

		try {
			field = clazz.getField(name);
		} catch (NoSuchFieldException e) {
			if (field == null && clazz.getSuperclass() != null)
				return getField(clazz.getSuperclass(), name);
			else
				return field;
		} catch (Throwable e) {
			if (field != null || clazz.getSuperclass() == null)
				throw e;
			else
				return getField(clazz.getSuperclass(), name);
		}
		if (field != null || clazz.getSuperclass() == null)
			return field;
		else
			return getField(clazz.getSuperclass(), name);
	}

	/**
	 * Searches in the same order as getField for a method whose parameter types match params
	 * exactly: declared, then public, then the superclass, returning null when nothing matches. An
	 * overload with different parameter types is never returned.
	 */
	public static Method getMethod(final Class<?> clazz, String name,
			Class<?>... params) {
		Method method = null;

		try {
			// A successful declared lookup skips both catch blocks and the null check below, so
			// the method is returned at the end.
			method = clazz.getDeclaredMethod(name, params);
		} catch (NoSuchMethodException e) {
			try {
				method = clazz.getMethod(name, params);
			} catch (NoSuchMethodException e1) {
				if (clazz.getSuperclass() == null)
					return null;
				else
					return getMethod(clazz.getSuperclass(), name, params);
			} catch (Throwable e1) {
				if (clazz.getSuperclass() == null)
					throw e1;
				else
					return getMethod(clazz.getSuperclass(), name, params);
			}

			if (method == null && clazz.getSuperclass() != null)
				return getMethod(clazz.getSuperclass(), name, params);
			else
				return method;

		} catch (Throwable e) {
			try {
				method = clazz.getMethod(name, params);
			} catch (NoSuchMethodException e1) {
				if (clazz.getSuperclass() == null)
					throw e;
				else
					return getMethod(clazz.getSuperclass(), name, params);
			} catch (Throwable e1) {
				if (clazz.getSuperclass() == null)
					throw e1;
				else
					return getMethod(clazz.getSuperclass(), name, params);
			}
			if (method != null || clazz.getSuperclass() == null)
				throw e;
			else
				return getMethod(clazz.getSuperclass(), name, params);
		}

		if (method == null) {
			try {
				method = clazz.getMethod(name, params);
			} catch (NoSuchMethodException e) {
				if (method == null && clazz.getSuperclass() != null)
					return getMethod(clazz.getSuperclass(), name, params);
				else
					return method;
			} catch (Throwable e) {
				if (method != null || clazz.getSuperclass() == null)
					throw e;
				else
					return getMethod(clazz.getSuperclass(), name, params);
			}
			if (method == null && clazz.getSuperclass() != null)
				return getMethod(clazz.getSuperclass(), name, params);
		}
		return method;
	}
	
	/**
	 * Collects every public method named methodName from callRef.getMethods(), overloads and
	 * inherited ones included. Returns null rather than an empty list when nothing matches, so
	 * callers must check for null.
	 */
	public static List<Method> getMethods(final Class<?> callRef, String methodName) {
		Method[] sMethods = callRef.getMethods();
		if(ClassUtils.isEmpty(sMethods))
			return null;
		
		List<Method> methods = new ArrayList<Method>();
		for (Method method : sMethods) {
			if(method.getName().equals(methodName))
				methods.add(method);	
		}
		return ClassUtils.isEmpty(methods)?null:methods;
	}

	/**
	 * Both isEmpty overloads treat null the same as a zero-length array or list.
	 */
	public static boolean isEmpty(Object[] p1) {
		return p1 == null || p1.length == 0;
	}

	public static boolean isEmpty(List<?> p1) {
		return (p1 == null || p1.size() == 0) ? true : false;
	}
}
