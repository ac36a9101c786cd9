// Stand-in for the host's error of a directory.
package com.bralatix.sdk.admin;

public class UserDirectoryException extends Exception
{
}
