package model;

/**
 * Reply of a call whose body nobody reads, such as a password change or reset.
 */
public class GenericResponse {
}
