package model;

/**
 * Reply of a settings update; only its arrival counts.
 */
public class SettingsResponse {
}
