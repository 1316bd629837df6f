package app.model;

/**
 * The web service's answer to a backup request. The screen reads nothing from it beyond its
 * arrival.
 */
public class BackupResponse {
}
